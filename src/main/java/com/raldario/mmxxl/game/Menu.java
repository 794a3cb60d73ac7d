/*
 * A single menu screen kept in a static field, so showScreen reuses it until exit drops the
 * reference. Construction builds every menu panel into static fields but adds only the background,
 * buttons and firework to the stage. MenuButton later adds the other panels to the stage root, and
 * back presses or their own close buttons remove them.
 */
package com.raldario.mmxxl.game;

import com.raldario.mmxxl.AndroidLauncher;
import com.raldario.mmxxl.Game;
import com.raldario.mmxxl.GameScreen;

public class Menu extends GameScreen.MultiScreen {
	public static Menu screen;

	public static void showScreen() {
		if (screen == null) {
			screen = new Menu();
		}
		Game.screen.setScreen(screen);
	}

	public static void exit() {
		screen = null;
	}

	public static MenuBg bg;
	public static MenuButton button;
	public static MenuFirework firework;
	public static MenuHelp help;
	public static MenuAbout about;
	public static MenuShop shop;
	public static MenuPresent present;
	public static MenuShare share;
	/**
	 * Each new Menu replaces every static panel and starts the background music.
	 */
	private Menu() {
		bg = new MenuBg();
		button = new MenuButton();
		firework = new MenuFirework();
		help = new MenuHelp();
		about = new MenuAbout();
		shop = new MenuShop();
		present = new MenuPresent();
		share = new MenuShare();
		addActor(bg);
		addActor(button);
		addActor(firework);
		Game.player.playMusic(Game.assets.music_bgm);

	}

	/**
	 * A panel counts as open when it has a parent. Back closes the first open one in the order
	 * help, shop, about, share, present, and exits the app only when none is open.
	 */
	@Override
	public void onBackPressed() {
		if (help.getParent() != null) {
			help.remove();
		} else if (shop.getParent() != null) {
			shop.remove();
		} else if (about.getParent() != null){
			about.remove();
		} else if (share.getParent() != null){
			share.remove();
		} else if (present.getParent() != null){
			present.remove();
		}
		else {
			AndroidLauncher.getInstance().ExitGame();
		}
	}

}
