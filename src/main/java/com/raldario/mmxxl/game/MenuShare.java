/*
 * Share dialog that sends a picture either to chat friends or to the timeline through the
 * messaging SDK. Each kind of share earns a one-time reward of 10 diamonds. The constructor loads
 * the two reward flags from the "setting" preferences before it builds the buttons, so the
 * listener knows whether a reward is still owed. A click always builds and hands off a request
 * through sendToWX. The matching flag is then set and flushed, so the reward is not granted again
 * after a restart.
 */
package com.raldario.mmxxl.game;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.raldario.mmxxl.AndroidLauncher;
import com.raldario.mmxxl.Game;
import com.raldario.mmxxl.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;

public class MenuShare extends Group {

	private String preferencesName = "setting";
	private String preferenceShareToFriend = "has_shared_to_friend";
	private String preferenceShareToFriends = "has_shared_to_friends";

	private Preferences preferences;
	private boolean hasSharedToFriend;
	private boolean hasSharedToFriends;

	private Texture share_bg;
	private Button close;
	private Button share_to_friend;
	private Button share_to_friends;
	private ClickListener listener;
	private IWXAPI api;
	private static final String APP_ID = "YOUR_WECHAT_APP_ID";
	private static final int THUMB_SIZE = 80;

	public MenuShare() {

		preferences = Game.app.getPreferences(preferencesName);
		// getBoolean without a default yields false for a missing key, so a fresh install counts
		// as not yet shared.
		hasSharedToFriend = preferences.getBoolean(preferenceShareToFriend);
		hasSharedToFriends = preferences.getBoolean(preferenceShareToFriends);

		setBounds(0, 0, Game.width, Game.height);

		share_bg = Game.assets.bg_share;

		initButton();

		api = WXAPIFactory.createWXAPI(AndroidLauncher.getInstance(), APP_ID);

	}

	/**
	 * Decodes bg_share.png from the app's assets, or a file on external storage if opening fails.
	 * It wraps the picture as an image message with an 80 by 80 thumbnail, stores the request on
	 * the launcher and then asks the launcher to send it.
	 */
	private void sendToWX(int sceneType) {
		Bitmap bmp = null;
		AssetManager assetManager = AndroidLauncher.getInstance()
				.getResources().getAssets();
		try {
			InputStream in = assetManager.open("bg_share.png");
			bmp = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
			// fall back to an image on external storage
			bmp = BitmapFactory
					.decodeFile(Environment.getExternalStorageDirectory().getPath()
							+ "/test.png");
		}

		WXImageObject imgObj = new WXImageObject(bmp);

		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;

		String description = "";
		// Only scene 0 gets the friend text; any other value is described as a timeline share.
		if (sceneType == 0) {
			description = "分享给朋友";
		} else {
			description = "分享到朋友圈";
		}

		msg.description = description;

		// The thumbnail is made before bmp is recycled, because a recycled bitmap's pixels can no
		// longer be read.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE,
				THUMB_SIZE, true);
		bmp.recycle();
		msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = sceneType;
		AndroidLauncher.getInstance().req = req;
		AndroidLauncher.getInstance().sendToWX();
	}

	private String buildTransaction(String type) {
		// Appends the current time in milliseconds to the type, giving "img" plus the millis value
		// for each request; a null type yields the millis alone.
		return (type == null) ? String.valueOf(System.currentTimeMillis())
				: type + System.currentTimeMillis();
	}

	private void initButton() {

		listener = new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				Actor target = event.getListenerActor();
				if (target == close) {
					remove();
				} else if (target == share_to_friend) {
					// The request goes out on every click; only the reward below is limited to
					// once.
					sendToWX(SendMessageToWX.Req.WXSceneSession);
					if (!hasSharedToFriend) {
						// Read, add 10 and write back, then flush the flag at once so a restart
						// cannot make the reward claimable again.
						long amount = Game.setting.getDiamondAmount();
						amount += 10;
						Game.setting.setDiamondAmount(amount);
						hasSharedToFriend = true;
            preferences.putBoolean(preferenceShareToFriend,
                hasSharedToFriend);
            preferences.flush();
					}
				} else if (target == share_to_friends) {
					sendToWX(SendMessageToWX.Req.WXSceneTimeline);
					if (!hasSharedToFriends) {
						long amount = Game.setting.getDiamondAmount();
						amount += 10;
						Game.setting.setDiamondAmount(amount);
						hasSharedToFriends = true;
            preferences.putBoolean(preferenceShareToFriends,
                hasSharedToFriends);
            preferences.flush();
					}
				}
			}

		};

		TextureRegionDrawable close_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_close));
		close = new Button(close_up, close_up);

		TextureRegionDrawable share_to_friend_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_share_to_friend1));
		TextureRegionDrawable share_to_friend_down = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_share_to_friend2));
		share_to_friend = new Button(share_to_friend_up, share_to_friend_down);

		TextureRegionDrawable share_to_friends_up = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_share_to_friends1));
		TextureRegionDrawable share_to_friends_down = new TextureRegionDrawable(
				new TextureRegion(Game.assets.dialog_share_to_friends2));
		share_to_friends = new Button(share_to_friends_up,
				share_to_friends_down);

		// Close sits at the top right of the 440 by 780 background that draw paints from 20,10.
		close.setBounds(420, 750, 40, 40);
		share_to_friend.setBounds(108, 300, 264, 68);
		share_to_friends.setBounds(108, 204, 264, 68);

		share_to_friend.addListener(listener);
		share_to_friends.addListener(listener);
		close.addListener(listener);

		addActor(close);
		addActor(share_to_friend);
		addActor(share_to_friends);

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {

		// Only the background image is painted here; super.draw puts the three buttons on top.
		batch.draw(share_bg, 20, 10, 440, 780);

		super.draw(batch, parentAlpha);

	}

}
