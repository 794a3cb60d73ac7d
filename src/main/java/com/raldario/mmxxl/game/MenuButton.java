/*
 * Builds the main menu's button group. One shared ClickListener dispatches on which button was
 * clicked. Start and continue switch to PopStar in new or continue mode. Shop, help, about, share
 * and the present add the matching static Menu panel to this group's parent. Sound toggles the
 * player and persists the choice, and more-games calls GameInterface. A pulsing present actor is
 * shown only while the setting still allows it. A badge image is drawn over the children each
 * frame.
 */
package com.raldario.mmxxl.game;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.raldario.mmxxl.AndroidLauncher;
import com.raldario.mmxxl.Game;

public class MenuButton extends Group {

	private Button start;
	private Button ctnu;
	private Button shop;
	private Button help;
	private Button sound;
	private Button moregames;
	private Button about;
	private Button share;
	private Actor presentActor;
	private ClickListener listener;
	private Texture present;
	private Texture bg_menu_new;

	public MenuButton() {
		setBounds(0, 0, Game.width, Game.height);
		present = Game.assets.button_present;
		bg_menu_new = Game.assets.bg_menu_new;
		initButton();
	}

	private void initButton() {
		// getListenerActor is the button the listener was added to, not the touched child inside
		// it, so a plain identity check on each field selects the action.
		listener = new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				Actor actor = event.getListenerActor();
				if(actor == start){
					PopStar.showScreen(PopStar.Mode_NewGame);
				}else if(actor == ctnu){
					PopStar.showScreen(PopStar.Mode_CtnuGame);
				}else if(actor == shop){
					// The parent is the stage root in Menu, so the panel goes on top of everything
					// and gets touches first. libGDX addActor removes an actor from its current
					// parent first, so clicking again for an already open panel moves it to the
					// end rather than duplicating it.
					getParent().addActor(Menu.shop);
				}else if(actor == help){
					getParent().addActor(Menu.help);
				}else if (actor == sound) {
					// The Button's own click listener was added in its constructor and runs before
					// this one, so isChecked already reflects the new state: checked means sound
					// on.
					if (sound.isChecked()) {
						Game.player.setEnabled(true);
						Game.player.playMusic(Game.assets.music_bgm);
						Game.setting.setPlayerEnabled(true);
					} else {
						Game.player.setEnabled(false);
						Game.player.stopMusic();
						Game.setting.setPlayerEnabled(false);
					}
				} else if (actor==presentActor){
					getParent().addActor(Menu.present);
				} else if (actor==about){
					getParent().addActor(Menu.about);
				} else if (actor==moregames){
					GameInterface.viewMoreGames(AndroidLauncher.getInstance());
				} else if (actor==share){
					getParent().addActor(Menu.share);
				}
			}
		};
		TextureRegionDrawable start_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_start1));
		TextureRegionDrawable start_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_start2));
		start = new Button(start_up, start_down);

		TextureRegionDrawable ctnu_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_ctnu1));
		TextureRegionDrawable ctnu_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_ctnu2));
		ctnu = new Button(ctnu_up, ctnu_down);
		
		TextureRegionDrawable shop_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_shop1));
		TextureRegionDrawable shop_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_shop2));
		shop = new Button(shop_up, shop_down);

		TextureRegionDrawable help_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_help1));
		TextureRegionDrawable help_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_help2));
		help = new Button(help_up, help_down);

		TextureRegionDrawable sound_off = new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_off));
		TextureRegionDrawable sound_on = new TextureRegionDrawable(new TextureRegion(Game.assets.button_sound_on));
		// The up, down and checked drawables show sound_off both idle and pressed while unchecked,
		// and sound_on only while checked.
		sound = new Button(sound_off, sound_off, sound_on);
		
		TextureRegionDrawable about_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_about1));
		TextureRegionDrawable about_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_about2));
		about = new Button(about_up, about_down);
		
		TextureRegionDrawable moregames_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_moregames1));
		TextureRegionDrawable moregames_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_moregames2));
		moregames = new Button(moregames_up, moregames_down);
		
		TextureRegionDrawable share_up = new TextureRegionDrawable(new TextureRegion(Game.assets.button_share1));
		TextureRegionDrawable share_down = new TextureRegionDrawable(new TextureRegion(Game.assets.button_share2));
		share = new Button(share_up, share_down);
		
		// setChecked fires no click event, so restoring the saved state here does not run the
		// listener or restart music.
		if (Game.setting.isPlayerEnabled()) {
			sound.setChecked(true);
		}
		
		
		// It draws the texture at its current position and size, so the size and move actions
		// below visibly animate it.
		presentActor = new Actor()
		{
			@Override
			public void draw(Batch batch, float parentAlpha) {
				batch.draw(present,getX(),getY(),getWidth(),getHeight());
			}
		};
		// The actor starts at 168×154 at (360,430). Over 1s it shrinks to 104×95 at (370,440),
		// then over 1s grows to 125×114 back at (360,430). forever restarts the sequence, so it
		// pulses indefinitely and never returns to its starting size.
		Action xiao = Actions.parallel(Actions.sizeTo(104, 95, 1), Actions.moveTo(370, 440, 1));
		Action da = Actions.parallel(Actions.sizeTo(125, 114, 1), Actions.moveTo(360, 430, 1));
		presentActor.addAction(Actions.forever(Actions.sequence(xiao,da)));
		
		// Positions are world units of the stretch viewport. start (y 350..465) and ctnu (y
		// 250..365) overlap by 15, and so do ctnu and shop (y 150..265). Later-added buttons are
		// hit first, so in each overlap the lower button takes the touch.
		start.setBounds(106, 350, 268, 115);
		ctnu.setBounds(106, 250, 268, 115);
		shop.setBounds(106, 150, 268, 115);
		help.setBounds(10, 620, 64, 64);
		sound.setBounds(10, 700, 64, 64);
		moregames.setBounds(24, 62, 204,96);
		about.setBounds(252, 62, 204,96);
		share.setBounds(140,0,200,91);
		presentActor.setBounds(360, 430, 168, 154);

		start.addListener(listener);
		ctnu.addListener(listener);
		shop.addListener(listener);
		help.addListener(listener);
		sound.addListener(listener);
		about.addListener(listener);
		moregames.addListener(listener);
		share.addListener(listener);
		presentActor.addListener(listener);
		
		addActor(start);
		addActor(ctnu);
		addActor(shop);
		addActor(help);
		addActor(sound);
		addActor(moregames);
		addActor(about);
		addActor(share);
		// The listener stays attached even when the actor is left out, so adding it back later
		// needs no re-wiring.
		if (Game.setting.showPresent())
			addActor(presentActor);
	}

	/**
	 * This only takes the actor off screen. Keeping it hidden on later launches depends on
	 * GameSetting.fadePresent, which this method does not call.
	 */
	public void fadePresent() {
		presentActor.remove();
	}
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		batch.draw(bg_menu_new, 270, 210, 80, 40);
	}


}
