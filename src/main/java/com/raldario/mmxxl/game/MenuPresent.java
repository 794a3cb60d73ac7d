/*
 * Full-screen offer dialog that paints a dimmed backdrop, a panel with a title, a diamond icon,
 * the amounts and a fee notice, and holds two buttons. A shared click listener tells the buttons
 * apart by listener actor. close removes the dialog from its parent. The other button passes 0 to
 * the launcher's order method and leaves the dialog open.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.raldario.mmxxl.AndroidLauncher;
import com.badlogic.gdx.utils.Align;
import com.raldario.mmxxl.Game;

public class MenuPresent extends Group {

	private Button close;
	private Button lingqu;
	private ClickListener listener;

	private String text_1 = "点击购买需要信息费2元(不含通信费)";

	private BitmapFont black_font;
	private BitmapFont blue_font;
	private Texture shadow;
	private Texture dialog_bg;
	private Texture title_bg;
	private Texture dialog_title_present;
	private Texture diamond;

	public MenuPresent() {

		setBounds(0, 0, Game.width, Game.height);

		black_font = Game.assets.black_font;
		blue_font = Game.assets.blue_font;
		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg2;
		title_bg = Game.assets.dialog_title_bg;

		dialog_title_present = Game.assets.dialog_title_present;
		diamond = Game.assets.prop_diamond;

		initButton();

	}

	private void initButton() {

		listener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				Actor target = event.getListenerActor();
				if (target == close) {
					remove();
				} else if(target == lingqu){
					// The dialog stays on screen after this call; only close removes it.
					AndroidLauncher.getInstance().order(0);
				}
			}

		};

		TextureRegionDrawable close_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_close));
		close = new Button(close_up, close_up);
		close.setBounds(330, 570, 48, 48);
		close.addListener(listener);
		addActor(close);

		TextureRegionDrawable lingqu_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_lingqu));
		lingqu = new Button(lingqu_up, lingqu_up);
		// Placed over the lower part of the panel, just below the wrapped notice at y 325.
		lingqu.setBounds(110, 210, 260, 90);
		lingqu.addListener(listener);
		addActor(lingqu);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(shadow, 0, 0, Game.width, Game.height);
		// The panel spans x 50 to 430 and y 200 to 600; the title strip drawn next at y 510
		// overlaps its top.
		batch.draw(dialog_bg, 50, 200, 380, 400);
		batch.draw(title_bg, 17, 510, 446, 130);
		batch.draw(dialog_title_present, 153, 575, 174, 54);

		batch.draw(diamond, 270, 460, 48, 48);

		// Font scales persist on the shared fonts, so each block sets its own scale first;
		// black_font is left at 0.5 after draw.
		blue_font.getData().setScale(1.2f);
		blue_font.draw(batch, "30", 210, 495);
		blue_font.draw(batch, "2", 220, 422);

		black_font.getData().setScale(1.0f);
		black_font.draw(batch, "只要", 140, 420);
		black_font.draw(batch, "元喔！", 280, 420);

		black_font.getData().setScale(0.5f);
		// Wraps at 280 pixels, so the notice stays inside the panel above the button.
		black_font.draw(batch, text_1, 110, 325, 280, Align.left, true);

		// Buttons are drawn last so they sit on top of the panel.
		super.draw(batch, parentAlpha);

	}

}
