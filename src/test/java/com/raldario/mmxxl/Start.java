/*
 * Drives the launched game through a scripted run and prints the state after each step. Each
 * whitespace-separated entry in the steps property is either the back key or an x,y tap, and is
 * followed by a tenth of a second of frames. print reads the shown screen's stage actors, the
 * diamonds, the latest toast and the saved game from Game's static state.
 */
package com.raldario.mmxxl;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.raldario.mmxxl.GameScreen.MultiScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: launches the app on the device stand-in, then plays the steps given as -Dsteps
 * ("x,y" taps on the 480x800 stage, "back" for the back key), printing what is shown after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		Device device = new Device().start();
		device.run(1);
		print("launch");
		// With no steps property the split yields one empty string, which runs frames but prints
		// nothing.
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (step.equals("back")) {
				device.back();
			} else if (!step.isEmpty()) {
				String[] xy = step.split(",");
				// Device.tap flips y against 800, so y here counts up from the stage's bottom.
				device.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			}
			// 0.1 seconds makes six frames, since run counts 60 per second.
			device.run(0.1f);
			if (!step.isEmpty()) {
				print(step);
			}
		}
		device.dispose();
	}

	private static void print(String step) {
		System.out.println("== " + step);
		MultiScreen screen = (MultiScreen) Game.screen.getScreen();
		System.out.println("screen: " + screen.getClass().getSimpleName());
		for (Actor actor : screen.getStage().getActors()) {
			System.out.println("  " + actor.getClass().getSimpleName() + " " + actor.getX() + "," + actor.getY()
					+ " " + actor.getWidth() + "x" + actor.getHeight());
		}
		System.out.println("diamonds: " + Game.setting.getDiamondAmount());
		System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("saved level " + Game.setting.getSaveLevel() + ", score " + Game.setting.getSaveScore()
				+ ", alive " + Game.setting.starGridAlive());
		String board = Game.setting.getSaveStarGrid();
		// Only a 100-character grid prints, as ten rows of ten, with the last ten characters shown
		// first.
		for (int row = 9; row >= 0 && board.length() == 100; row--) {
			System.out.println("  " + board.substring(row * 10, row * 10 + 10));
		}
	}
}
