package com.raldario.mmxxl;

import static org.junit.Assert.*;

import com.raldario.mmxxl.game.Menu;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The menu's buttons and dialogs, tapped at the centres of their bounds. */
public class MenuTest extends DeviceTest {

	@Test
	public void shopBillsEachRowThroughItsOrder() {
		device.tap(240, 200);
		assertSame(Menu.screen.getStage(), Menu.shop.getStage());
		// Row 0's price button spans x 320 to 430 and y 555 to 605, so its centre is (375, 580);
		// while unpaid, the order fails and adds nothing.
		device.tap(375, 580);
		assertEquals("购买失败", toast());
		assertEquals(20, diamonds());
		answerPaid(true);
		// Three rows down is row 3, order code 5, which pays 80 + 20.
		device.tap(375, 580 - 90 * 3);
		assertEquals("购买成功", toast());
		assertEquals(20 + 80 + 20, diamonds());
		// The close button's centre, from its bounds 400, 690, 48, 48.
		device.tap(424, 714);
		assertNull(Menu.shop.getParent());
		device.tap(240, 200);
		// Back closes the open shop.
		device.back();
		assertNull(Menu.shop.getParent());
	}

	@Test
	public void giftPackClosesByBackPaysThirtyAndGoesForGood() {
		device.tap(422, 487);
		device.back();
		assertNull(Menu.present.getParent());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		device.tap(422, 487);
		assertNotNull(Menu.present.getParent());
		device.tap(240, 255);
		assertEquals(20, diamonds());
		answerPaid(true);
		// Once paid, the gift adds 30 to the 20 diamonds.
		device.tap(240, 255);
		assertEquals(50, diamonds());
		device.tap(354, 594);
		assertNull(Menu.present.getParent());
		// Once bought, the gift stays gone, and after a relaunch too, so the purchase is stored.
		device.tap(422, 487);
		assertNull(Menu.present.getParent());
		relaunch();
		device.tap(422, 487);
		assertNull(Menu.present.getParent());
	}

	@Test
	public void helpClosesByItsButtonOrTheBackKey() {
		device.tap(42, 652);
		assertNotNull(Menu.help.getParent());
		device.tap(344, 714);
		assertNull(Menu.help.getParent());
		device.tap(42, 652);
		device.back();
		assertNull(Menu.help.getParent());
	}

	@Test
	public void aboutClosesByItsButtonOrTheBackKey() {
		device.tap(354, 110);
		assertNotNull(Menu.about.getParent());
		device.tap(440, 638);
		assertNull(Menu.about.getParent());
		device.tap(354, 110);
		device.back();
		assertNull(Menu.about.getParent());
	}

	@Test
	public void soundTurnsOffAndOnAndIsStored() {
		device.tap(42, 732);
		assertFalse(Game.assets.music_bgm.isPlaying());
		assertFalse(Game.setting.isPlayerEnabled());
		device.tap(42, 732);
		assertTrue(Game.assets.music_bgm.isPlaying());
		assertTrue(Game.setting.isPlayerEnabled());
		device.tap(42, 732);
		// A launch takes the choice from the billing SDK, whose stand-in has sound on.
		relaunch();
		assertTrue(Game.setting.isPlayerEnabled());
		assertTrue(Game.assets.music_bgm.isPlaying());
	}

	@Test
	public void shareSendsToWeChatAndRewardsOnce() {
		List<SendMessageToWX.Req> sent = WXAPIFactory.sent;
		sent.clear();
		device.tap(240, 45);
		device.tap(240, 334);
		device.tap(240, 334);
		device.tap(240, 238);
		// The two taps at y 334 send to a chat and the tap at y 238 sends to the timeline; the
		// reward of 20 is paid once, 20 + 20 = 40.
		assertEquals(3, sent.size());
		assertEquals(SendMessageToWX.Req.WXSceneSession, sent.get(0).scene);
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, sent.get(2).scene);
		assertTrue(((WXImageObject) sent.get(2).message.mediaObject).imageData.length > 0);
		assertTrue(sent.get(2).message.thumbData.length > 0);
		assertEquals(40, diamonds());
		relaunch();
		device.tap(240, 45);
		device.tap(240, 334);
		device.tap(240, 238);
		assertEquals(40, diamonds());
		// The relaunch adds two more sends, 3 + 2 = 5, with no second reward.
		assertEquals(5, sent.size());
	}

	@Test
	public void moreGamesHandsTheActivityToTheBillingSdk() {
		device.tap(126, 110);
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("GameInterface");
		assertEquals("viewMoreGames " + device.activity, logs.get(logs.size() - 1).msg);
	}
}
