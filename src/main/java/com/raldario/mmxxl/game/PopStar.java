package com.raldario.mmxxl.game;

import com.raldario.mmxxl.Game;
import com.raldario.mmxxl.GameScreen;

/**
 * The board game. Cached single instance like Menu; showScreen starts a new game or brings back
 * the saved one, as the mode says.
 */
public class PopStar extends GameScreen.MultiScreen {
	public static PopStar screen;
	public static final int Mode_NewGame = 0, Mode_CtnuGame = 1;

	public static void showScreen(int mode) {
		if (screen == null) {
			screen = new PopStar();
		}
		screen.pause.remove();
		screen.over.remove();
		// Continue falls back to a new game when nothing is saved or the saved game is over.
		if (mode == Mode_CtnuGame && Game.setting.starGridAlive()) {
			screen.board.loadGame();
		} else {
			screen.board.newGame();
		}
		Game.screen.setScreen(screen);
	}

	public static void exit() {
		screen = null;
	}

	private PopStarBoard board;
	private PopStarPause pause;
	private PopStarOver over;

	private PopStar() {
		board = new PopStarBoard();
		pause = new PopStarPause();
		over = new PopStarOver();
		addActor(board);
	}

	void showPause() {
		addActor(pause);
		Game.screen.setPause(true);
	}

	void keep() {
		pause.remove();
		Game.screen.setPause(false);
	}

	void gameOver(long score) {
		over.setScore(score);
		addActor(over);
	}

	@Override
	public void onBackPressed() {
		if (Menu.shop.getStage() == getStage()) {
			Menu.shop.remove();
		} else if (over.getParent() != null) {
			Menu.showScreen();
		} else if (pause.getParent() != null) {
			keep();
		} else {
			showPause();
		}
	}

}
