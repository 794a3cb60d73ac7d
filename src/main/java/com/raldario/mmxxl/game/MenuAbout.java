/*
 * An overlay panel that draws the about image with a single close button on top. Clicking close
 * removes the group from its parent, which is also how Menu's back handling sees it as closed.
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

public class MenuAbout extends Group {

	private Texture about_bg;
	private Button close;
	private ClickListener listener;

	public MenuAbout() {
		setBounds(0, 0, Game.width, Game.height);
		about_bg = Game.assets.bg_about;
		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Actor actor = event.getListenerActor();
				// The listener matches on the actor it is attached to, so a click anywhere inside
				// the close button resolves to close.
				if (actor == close) {
					remove();
				}
			}
		};

		TextureRegionDrawable close_up = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close1));
		// The same drawable serves as both up and down, so pressing the button shows no visual
		// change.
		close = new Button(close_up, close_up);

		// This sits in the top-right corner of the background drawn at 10..470 × 100..658: x
		// 420+40 = 460 and y 618+40 = 658.
		close.setBounds(420, 618, 40, 40);

		close.addListener(listener);

		addActor(close);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(about_bg, 10, 100, 460, 558);
		super.draw(batch, parentAlpha);
	}

}
