/*
 * Full-screen help dialog that paints a dimmed backdrop, a panel with a title, two help pictures,
 * the three prop icons and the rules text. It offers one close button. The constructor caches
 * textures and the font from Game.assets, then initButton adds the button as the group's only
 * child. draw paints everything and then lets Group draw that child on top.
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
import com.badlogic.gdx.utils.Align;
import com.raldario.mmxxl.Game;

public class MenuHelp extends Group {

	private Button close;
	private ClickListener listener;

	private String text_1 = "玩法:点击颜色连接在一起的星星消除分数达到目标即可通关。";
	private String text_2 = "消灭的星星越多得到的分数越高。";
	private String text_3 = "道具:";
	private String text_4 = "炸弹:消除选中星星的周围9个星星。";
	private String text_5 = "刷子:可以随意的改变选中星星的颜色。";
	private String text_6 = "旋转:使用以后所有的星星颜色随机改变。";
	/**
	 * Drawn under each of the three prop lines in draw.
	 */
	private String text_7 = "（每次消耗5枚钻石）";
	private String text_8 = "有任何问题联系我们！";
	private String text_9 = "客服电话:025-xxxxxxxx";

	private Texture shadow;
	private Texture help_bg;
	private BitmapFont black_font;
	private Texture title_bg;
	private Texture title_help;
	private Texture help_1;
	private Texture help_2;
	private Texture paint;
	private Texture bomb;
	private Texture rainbow;

	public MenuHelp() {

		setBounds(0, 0, Game.width, Game.height);

		shadow = Game.assets.dialog_shadow;
		help_bg = Game.assets.dialog_bg;
		black_font = Game.assets.black_font;
		title_bg = Game.assets.dialog_title_bg;
		title_help = Game.assets.dialog_title_help;
		help_1 = Game.assets.dialog_help_1;
		help_2 = Game.assets.dialog_help_2;
		paint = Game.assets.prop_paint;
		bomb = Game.assets.prop_bomb;
		rainbow = Game.assets.prop_rainbow;

		initButton();

	}

	private void initButton() {

		listener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// getListenerActor is the actor the listener was added to, so the comparison holds
				// even when the touch lands on an inner part of the button.
				Actor target = event.getListenerActor();
				if (target == close) {
					// Detaches this whole group from its parent, not just the button.
					remove();
				}
			}

		};

		TextureRegionDrawable close_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_close));
		// The same drawable is used for up and down, so pressing shows no change.
		close = new Button(close_up, close_up);
		close.setBounds(320, 690, 48, 48);
		close.addListener(listener);
		addActor(close);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(shadow, 0, 0, Game.width, Game.height);

		batch.draw(help_bg, 20, 100, 440, 600);

		batch.draw(title_bg, 17, 630, 446, 130);
		batch.draw(title_help, 185, 695, 110, 54);

		batch.draw(help_1, 160, 480, 160, 100);
		batch.draw(help_2, 160, 345, 160, 100);

		batch.draw(bomb, 50, 295, 48, 48);
		batch.draw(paint, 50, 235, 48, 48);
		batch.draw(rainbow, 50, 175, 48, 48);

		// black_font is the shared asset, so each block of text sets its scale first, and draw
		// leaves it at 0.6 for any other user of that font.
		black_font.getData().setScale(0.6f);
		// With wrap on, text wider than 380 pixels continues on lines below; y is the top of the
		// text.
		black_font.draw(batch, text_1, 50, 630, 380, Align.left, true);
		black_font.draw(batch, text_2, 50, 475, 380, Align.left, true);
		black_font.draw(batch, text_3, 50, 375, 100, Align.left, true);

		black_font.getData().setScale(0.5f);
		black_font.draw(batch, text_4, 110, 340, 360, Align.left, true);
		black_font.draw(batch, text_7, 110, 320, 360, Align.left, true);
		black_font.draw(batch, text_5, 110, 280, 360, Align.left, true);
		black_font.draw(batch, text_7, 110, 260, 360, Align.left, true);
		black_font.draw(batch, text_6, 110, 220, 360, Align.left, true);
		black_font.draw(batch, text_7, 110, 200, 360, Align.left, true);

		black_font.getData().setScale(0.6f);
		black_font.draw(batch, text_8, 50, 165, 360, Align.left, true);

		// Called last so the close button is painted over the panel.
		super.draw(batch, parentAlpha);

	}

}
