package com.raldario.mmxxl;

import cn.cmgame.billing.api.GameInterface;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Runs each test on a freshly launched app and ends it as a device does when the activity goes. */
@RunWith(RobolectricTestRunner.class)
public abstract class DeviceTest {

	protected Device device;

	@Before
	public void launch() {
		device = new Device().start();
	}

	@After
	public void finish() {
		answerPaid(false);
		device.dispose();
	}

	/** The activity goes and Android launches the app again. */
	protected void relaunch() {
		device.dispose();
		launch();
	}

	/** Makes the billing stand-in answer paid (1) or unpaid (2), through its private flag. */
	protected static void answerPaid(boolean answer) {
		try {
			Field paid = GameInterface.class.getDeclaredField("paid");
			paid.setAccessible(true);
			paid.setBoolean(null, answer);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	protected static long diamonds() {
		return Game.setting.getDiamondAmount();
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}
}
