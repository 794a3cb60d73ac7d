/*
 * A full-screen pause overlay that PopStar adds while it pauses the screen. One shared listener
 * routes the two buttons: keep goes through PopStar.screen.keep, which removes the dialog and
 * resumes, and back goes to the menu. draw paints the shadow, panel, title and a circle behind
 * keep, then the buttons.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.raldario.mmxxl.Game;

/**
 * Full-screen pause dialog: keep goes on with the game, back returns to the menu. The game is
 * saved after every move, so nothing is lost.
 */
public class PopStarPause extends Group {

	private Button keep;
	private Button back;
	private ClickListener listener;

	private Texture shadow;
	private Texture dialog_bg;
	private Texture title_bg;
	private Texture title_pause;
	private Texture keep_circle;

	public PopStarPause() {

		setBounds(0, 0, Game.width, Game.height);

		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg;
		title_bg = Game.assets.dialog_title_bg;
		title_pause = Game.assets.dialog_title_pause;
		keep_circle = Game.assets.dialog_pause_keep_circle;

		listener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The listener is shared, so it tells the buttons apart by the actor it is
				// attached to.
				Actor target = event.getListenerActor();
				if (target == keep) {
					PopStar.screen.keep();
				} else if (target == back) {
					// Leaving does not end the game: the board is saved after each move and stays
					// alive for continue.
					Menu.showScreen();
				}
			}

		};

		TextureRegionDrawable keep_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_pause_keep));
		keep = new Button(keep_up, keep_up);
		// Centred at (240, 455), the same centre as the 150-wide circle drawn under it at (165,
		// 380).
		keep.setBounds(190, 405, 100, 100);
		keep.addListener(listener);
		addActor(keep);

		TextureRegionDrawable back_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_pause_back));
		back = new Button(back_up, back_up);
		back.setBounds(140, 240, 200, 80);
		back.addListener(listener);
		addActor(back);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(dialog_bg, 50, 200, 380, 400);
		batch.draw(title_bg, 17, 510, 446, 130);
		batch.draw(title_pause, 153, 575, 174, 54);
		batch.draw(keep_circle, 165, 380, 150, 150);

		// Drawn last, so the buttons sit over the panel and the circle.
		super.draw(batch, parentAlpha);

	}

}
