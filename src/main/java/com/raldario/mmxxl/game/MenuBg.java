/*
 * Draws the menu's backdrop stretched over the whole world, and over it a 270×81 title image at x
 * 105..375, y 480..561. As a plain Actor it has no children and no input handling.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.raldario.mmxxl.Game;

public class MenuBg extends Actor {

	private Texture bg_menu;
	private Texture bg_menu_title;
	private BitmapFont white_font;
	private String text_1 = "客服电话:025-xxxxxxxx";

	public MenuBg() {
		setBounds(0, 0, Game.width, Game.height);
		white_font = Game.assets.white_font;
		bg_menu = Game.assets.bg_menu;
		bg_menu_title = Game.assets.bg_menu_title;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(bg_menu, 0, 0, Game.width, Game.height);
		batch.draw(bg_menu_title,105,480,270,81);
		white_font.getData().setScale(0.6f);

	}

}
