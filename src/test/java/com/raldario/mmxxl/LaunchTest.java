package com.raldario.mmxxl;

import static org.junit.Assert.*;

import com.raldario.mmxxl.game.Menu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	private Device device;

	@After
	public void tearDown() {
		device.dispose();
	}

	@Test
	public void launchShowsTheMenu() throws Exception {
		device = new Device().start();
		assertSame(Menu.screen, Game.screen.getScreen());
		assertEquals(20, Game.setting.getDiamondAmount());
		assertTrue(Game.assets.music_bgm.isPlaying());
	}
}
