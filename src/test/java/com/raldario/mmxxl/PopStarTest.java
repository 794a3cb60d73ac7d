/*
 * Robolectric checks of the board game, run through the menu. continueWith stores a known level,
 * score and board in Game.setting and taps continue, and tapStar turns a column and row into that
 * star's screen centre. bottom and shown read back the saved board and the open dialogs, so each
 * test compares the saved state after its taps.
 */
package com.raldario.mmxxl;

import static org.junit.Assert.*;

import com.raldario.mmxxl.game.Menu;
import com.raldario.mmxxl.game.PopStar;
import com.raldario.mmxxl.game.PopStarOver;
import com.raldario.mmxxl.game.PopStarPause;

import java.lang.reflect.Field;

import org.junit.Test;

/**
 * The board game through the menu's start and continue buttons. A known board is saved through
 * GameSetting and opened with continue; boards are written top row first, and the star at column c,
 * row r (from the bottom) is tapped at its centre.
 */
public class PopStarTest extends DeviceTest {

	private static final String EMPTY = "0000000000";

	private void continueWith(int level, long score, String... rowsFromTop) {
		StringBuilder board = new StringBuilder();
		for (int row = 0; row < 10; row++) {
			// Arguments are top row first, so the last one becomes row 0; rows past the given ones
			// are empty.
			String stars = row < rowsFromTop.length ? rowsFromTop[rowsFromTop.length - 1 - row] : "";
			// Pads each row with zeros to 10 characters, so "1" becomes "1000000000".
			board.append(stars).append(EMPTY, stars.length(), 10);
		}
		Game.setting.saveLevel(level);
		Game.setting.saveScore(score);
		Game.setting.saveStarGrid(board.toString());
		Game.setting.setStarGridAlive(true);
		device.tap(240, 300);
		assertSame(PopStar.screen, Game.screen.getScreen());
	}

	private void tapStar(int col, int row) {
		// 24 is half a 48-pixel cell, and 134 is the board's bottom edge at 110 plus 24.
		device.tap(col * 48 + 24, 134 + row * 48);
	}

	/** The saved bottom rows, top row first. */
	private static String bottom(int rows) {
		String board = Game.setting.getSaveStarGrid();
		StringBuilder out = new StringBuilder();
		for (int row = rows - 1; row >= 0; row--) {
			out.append(board, row * 10, row * 10 + 10).append(row > 0 ? "/" : "");
		}
		assertTrue(board.endsWith(EMPTY.repeat(10 - rows)));
		return out.toString();
	}

	private static boolean shown(Class<?> dialog) {
		return PopStar.screen.getStage().getActors().select(dialog::isInstance).iterator().hasNext();
	}

	@Test
	public void newGameStartsAFullBoardAtLevelOne() {
		Game.setting.saveLevel(4);
		Game.setting.saveScore(900);
		device.tap(240, 407);
		assertSame(PopStar.screen, Game.screen.getScreen());
		assertEquals(1, Game.setting.getSaveLevel());
		assertEquals(0, Game.setting.getSaveScore());
		assertTrue(Game.setting.starGridAlive());
		assertTrue(Game.setting.getSaveStarGrid().matches("[1-5]{100}"));
	}

	@Test
	public void continueBringsBackTheSavedGame() {
		continueWith(3, 5000, "2", "1", "1345000000");
		// Stars (0, 0) and (0, 1) are both colour 1, a group of 2 worth 5 x 2 x 2 = 20; the 2
		// above them falls to row 0.
		tapStar(0, 1);
		assertEquals(3, Game.setting.getSaveLevel());
		assertEquals(5020, Game.setting.getSaveScore());
		assertEquals("0000000000/0000000000/2345000000", bottom(3));
	}

	@Test
	public void popRemovesTheGroupThenStarsFallAndColumnsClose() {
		continueWith(1, 0, "2000000000", "1000000000", "1134550000");
		// Star (2, 0) is a lone 3, so nothing pops. Then the 1s at (0, 0), (1, 0) and (0, 1) pop
		// for 45, column 1 empties and closes, and the pair of 5s left keeps the game going.
		tapStar(2, 0);
		assertEquals(0, Game.setting.getSaveScore());
		tapStar(0, 0);
		assertEquals(5 * 3 * 3, Game.setting.getSaveScore());
		assertEquals("0000000000/0000000000/2345500000", bottom(3));
		assertFalse(shown(PopStarOver.class));
	}

	@Test
	public void levelClearStartsTheNextLevelWithTheScoreKept() {
		continueWith(1, 990, "1100000000");
		// 990 + 20 = 1010 reaches level 1's target of 1000, and the next level starts after the
		// one-second banner.
		tapStar(0, 0);
		assertEquals(1010, Game.setting.getSaveScore());
		device.run(1.3f);
		assertEquals(2, Game.setting.getSaveLevel());
		assertEquals(1010, Game.setting.getSaveScore());
		assertTrue(Game.setting.getSaveStarGrid().matches("[1-5]{100}"));
		// Level 2's target is 3000, so the same move ends the game there.
		device.back();
		// Back opens the pause dialog, whose back button at (240, 280) returns to the menu.
		device.tap(240, 280);
		continueWith(2, 990, "1100000000");
		tapStar(0, 0);
		assertTrue(shown(PopStarOver.class));
	}

	@Test
	public void gameOverSavesTheScoresAndContinueStartsAnew() {
		Game.setting.saveBestScore(10);
		continueWith(1, 0, "1120000000");
		// The pair of 1s gives 20 and leaves a lone 2, so no group is left, and 20 < 1000 ends the
		// game.
		tapStar(0, 0);
		assertTrue(shown(PopStarOver.class));
		assertEquals(20, Game.setting.getLastScore());
		assertEquals(20, Game.setting.getBestScore());
		assertFalse(Game.setting.starGridAlive());
		device.tap(240, 280);
		assertSame(Menu.screen, Game.screen.getScreen());
		device.tap(240, 300);
		assertEquals(0, Game.setting.getSaveScore());
		assertTrue(Game.setting.getSaveStarGrid().matches("[1-5]{100}"));
	}

	@Test
	public void propsCostFiveDiamondsAndAreRefusedWithFewer() {
		Game.setting.setDiamondAmount(4);
		continueWith(1, 0, "3330000000", "2220000000", "1114455300");
		// Bomb, paint and rainbow sit at x 144, 240 and 336. With 4 diamonds the bomb is refused,
		// so the lone 3 at (7, 0) then does not pop, and rainbow is refused too.
		device.tap(144, 57);
		assertEquals("钻石不足", toast());
		tapStar(7, 0);
		device.tap(336, 57);
		assertEquals("3330000000/2220000000/1114455300", bottom(3));
		assertEquals(4, diamonds());

		Game.setting.setDiamondAmount(20);
		device.tap(144, 57);
		// The bomb clears columns 0 to 2 of rows 0 to 2, which holds all the 1s, 2s and 3s, so
		// those columns close and nothing is scored.
		tapStar(1, 1);
		assertEquals("4455300000", bottom(1));
		assertEquals(15, diamonds());
		assertEquals(0, Game.setting.getSaveScore());

		device.tap(240, 57);
		tapStar(0, 0);
		// The chooser for (0, 0), colour 4, starts at x 6, y 184 with colours 1, 2, 3 and 5 and
		// then back, 44 px apart; back's centre is (202, 204), and it costs nothing.
		device.tap(202, 204);
		assertEquals(15, diamonds());
		device.tap(240, 57);
		tapStar(0, 0);
		device.tap(158, 204);
		assertEquals("5455300000", bottom(1));
		assertEquals(10, diamonds());

		device.tap(336, 57);
		assertTrue(bottom(1).matches("[1-5]{5}00000"));
		assertEquals(5, diamonds());
	}

	@Test
	public void pauseKeepsOnOrGoesBackToTheMenuSavedAndBackClosesTheShop() throws Exception {
		continueWith(2, 100, "1100000000");
		Field paused = GameScreen.class.getDeclaredField("pause");
		paused.setAccessible(true);
		device.tap(38, 758);
		assertTrue(shown(PopStarPause.class));
		assertTrue(paused.getBoolean(Game.screen));
		device.tap(240, 455);
		assertFalse(shown(PopStarPause.class));
		assertFalse(paused.getBoolean(Game.screen));
		device.back();
		assertTrue(shown(PopStarPause.class));
		device.back();
		assertFalse(shown(PopStarPause.class));
		device.tap(445, 760);
		assertSame(PopStar.screen.getStage(), Menu.shop.getStage());
		// With the shop open, back closes the shop and leaves the game unpaused.
		device.back();
		assertNull(Menu.shop.getStage());
		assertFalse(shown(PopStarPause.class));
		device.back();
		device.tap(240, 280);
		assertSame(Menu.screen, Game.screen.getScreen());
		assertTrue(Game.setting.starGridAlive());
		assertEquals(2, Game.setting.getSaveLevel());
	}
}
