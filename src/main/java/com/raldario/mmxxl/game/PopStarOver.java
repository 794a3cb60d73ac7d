/*
 * A full-screen game-over overlay. PopStar calls setScore and then adds the group; draw paints the
 * shadow, panel, title and score, and then the group's one button, which sends the player to the
 * menu.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.raldario.mmxxl.Game;

/**
 * Full-screen game-over dialog with the final score; its button returns to the menu.
 */
public class PopStarOver extends Group {

	private Button keep;
	/**
	 * Kept until the next setScore, so the dialog shows the score of the last game that ended.
	 */
	private long score;

	private BitmapFont white_font;
	private Texture shadow;
	private Texture dialog_bg;
	private Texture over_title;

	public PopStarOver() {

		setBounds(0, 0, Game.width, Game.height);

		white_font = Game.assets.white_font;
		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg;
		over_title = Game.assets.dialog_over_title;

		TextureRegionDrawable keep_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_over_keep));
		keep = new Button(keep_up, keep_up);
		// Centred at (240, 280), the same spot as the pause dialog's back button.
		keep.setBounds(140, 240, 200, 80);
		keep.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				Menu.showScreen();
			}

		});
		addActor(keep);

	}

	void setScore(long score) {
		this.score = score;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(dialog_bg, 50, 200, 380, 400);
		batch.draw(over_title, 90, 480, 300, 90);

		white_font.getData().setScale(2.0f);
		// Centred within the 380-wide panel that starts at x 50, at twice the normal font size.
		white_font.draw(batch, String.valueOf(score), 50, 420, 380, Align.center, false);

		super.draw(batch, parentAlpha);

	}

}
