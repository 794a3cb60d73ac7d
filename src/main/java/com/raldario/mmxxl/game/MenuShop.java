/*
 * A full-screen shop overlay. The constructor takes the font and textures from Game.assets and
 * builds a close button plus one price button per row. All the buttons share one ClickListener,
 * which tells them apart by the actor it is attached to. draw paints the shadow, panel and title,
 * then each row's diamond counts from mai and song, lets the group draw the buttons, and finally
 * prints the prices on top. mai, song and price are read by the same row index, so they must stay
 * the same length.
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
import com.raldario.mmxxl.Game;

/**
 * Full-screen shop dialog with five rows. A tap on a row's price calls order(row + 2) on the
 * launcher, which pays mai[row] + song[row] diamonds on success; close removes the dialog.
 */
public class MenuShop extends Group {

	/**
	 * Public and static so a row's payout can be read by its index; row 3 gives 80 + 20 = 100
	 * diamonds.
	 */
	public static int[] mai = {20, 40, 60, 80, 100};//钻石
	public static int[] song = {0, 5, 10, 20, 30};//赠送钻石
	private int[] price = {2, 4, 6, 8, 10};//元

	private Button close;
	/**
	 * Sized from price, so the listener, the layout and both draw loops all cover exactly the
	 * price rows.
	 */
	private Button[] money = new Button[price.length];
	private ClickListener listener;

	private BitmapFont white_font;
	private Texture shadow;
	private Texture dialog_bg;
	private Texture title_bg;
	private Texture dialog_title_shop;
	private Texture shop_item;
	private Texture diamond;

	public MenuShop() {

		setBounds(0, 0, Game.width, Game.height);

		white_font = Game.assets.white_font;
		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg;
		title_bg = Game.assets.dialog_title_bg;
		dialog_title_shop = Game.assets.dialog_title_shop;
		shop_item = Game.assets.dialog_shop_item;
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
				}
				for (int i = 0; i < money.length; i++) {
					if (target == money[i]) {
						// Row i becomes order code i + 2, so rows 0 to 4 send codes 2 to 6.
						AndroidLauncher.getInstance().order(i + 2);
					}
				}
			}

		};

		TextureRegionDrawable close_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_close));
		close = new Button(close_up, close_up);
		close.setBounds(400, 690, 48, 48);
		close.addListener(listener);
		addActor(close);

		TextureRegionDrawable money_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_shop_money));
		for (int i = 0; i < money.length; i++) {
			money[i] = new Button(money_up, money_up);
			// Rows are 90 apart from y 540 down; the price button sits at the right of its row.
			money[i].setBounds(320, 555 - i * 90, 110, 50);
			money[i].addListener(listener);
			addActor(money[i]);
		}

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.draw(shadow, 0, 0, Game.width, Game.height);
		batch.draw(dialog_bg, 20, 100, 440, 600);
		batch.draw(title_bg, 17, 630, 446, 130);
		batch.draw(dialog_title_shop, 185, 695, 110, 54);

		// The font is shared, and the game board and game-over dialog set its scale to 2.0, so the
		// scale is reset every frame.
		white_font.getData().setScale(1.0f);
		for (int i = 0; i < money.length; i++) {
			// Row i's panel spans y 540 - 90i to 620 - 90i, so the 50-high price button at 555 -
			// 90i sits 15 px inside it.
			batch.draw(shop_item, 40, 540 - i * 90, 400, 80);
			batch.draw(diamond, 55, 556 - i * 90, 48, 48);
			white_font.draw(batch, "x" + mai[i] + " +" + song[i], 115, 590 - i * 90);
		}

		super.draw(batch, parentAlpha);

		// Prices are drawn after the buttons so they stay on top of them.
		for (int i = 0; i < money.length; i++) {
			white_font.draw(batch, price[i] + "元", 345, 590 - i * 90);
		}

	}

}
