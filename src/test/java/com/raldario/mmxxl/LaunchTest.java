/*
 * Robolectric checks of a launch and of the activity's lifecycle, back key and billing answers.
 * Each test starts from the app that DeviceTest launches, drives it through Device, and reads the
 * results from Game.setting, the menu stage and Robolectric's shadows.
 */
package com.raldario.mmxxl;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.badlogic.gdx.utils.SnapshotArray;
import com.raldario.mmxxl.game.Menu;
import com.raldario.mmxxl.game.MenuFirework;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class LaunchTest extends DeviceTest {

	@Test
	public void launchShowsTheMenuWithEveryAssetAndTheFirstGift() throws Exception {
		assertSame(Menu.screen, Game.screen.getScreen());
		// The stage holds exactly these three actors in this order, so no dialog is open at
		// launch.
		assertArrayEquals(new Object[] { Menu.bg, Menu.button, Menu.firework },
				Menu.screen.getStage().getActors().toArray());
		// Reflects over every public field, so any asset added to GameAssets is checked as well.
		for (Field field : GameAssets.class.getFields()) {
			assertNotNull(field.getName(), field.get(Game.assets));
		}
		assertTrue(Game.assets.music_bgm.isPlaying());
		assertEquals(20, diamonds());
		// A relaunch keeps the stored 3 rather than granting the first 20 again.
		Game.setting.setDiamondAmount(3);
		relaunch();
		assertEquals(3, diamonds());
	}

	@Test
	public void fireworkCompletesWhileFramesAreDrawn() throws Exception {
		Field field = MenuFirework.class.getDeclaredField("particleChildren");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		SnapshotArray<Object> effects = (SnapshotArray<Object>) field.get(Menu.firework);
		Object first = effects.first();
		device.run(2.5f);
		// After 2.5 seconds of frames, the first effect has finished and gone while newer ones
		// keep the array filled.
		assertFalse(effects.contains(first, true));
		assertTrue(effects.size > 0);
	}

	@Test
	public void backOnTheMenuAsksToExit() {
		device.back();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(device.activity.isFinishing());
		device.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(device.activity.isFinishing());
	}

	@Test
	public void pauseAndBackBeforeCreateWithNoScreenAndAfterDispose() {
		device.dispose();
		device = new Device();
		// Pause, resume and back come before start here and must not fail while no game has been
		// created.
		device.controller.pause().resume();
		device.activity.onBackPressed();
		device.start();
		device.controller.pause().resume();
		device.frame();
		assertSame(Menu.screen, Game.screen.getScreen());
		Game.screen.setScreen(null);
		// With no screen set, back shows no exit dialog.
		device.back();
		Menu.showScreen();
		device.frame();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		device.dispose();
		device.controller.pause();
		device.activity.onBackPressed();
		assertNull(Game.screen);
	}

	@Test
	public void billingAnswersWithToasts() {
		for (int n = 0; n <= 6; n++) {
			device.activity.order(n);
			ShadowLooper.idleMainLooper();
			assertEquals("购买失败", toast());
		}
		assertEquals(20, diamonds());
		answerPaid(true);
		// Order 1, once paid, adds 180 to the first 20 diamonds.
		device.activity.order(1);
		ShadowLooper.idleMainLooper();
		assertEquals(200, diamonds());
		assertEquals("购买成功", toast());
	}
}
