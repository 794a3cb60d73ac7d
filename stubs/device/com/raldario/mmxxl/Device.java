/*
 * Stand-in for the device under Robolectric, which has no GPU, display or GL thread. It starts
 * AndroidLauncher as Android does, does the GL thread's part (a GL20 that only hands out ids, the
 * surface at 480x800, the frames) and turns taps on the stage and the back key into the
 * activity's input.
 */
package com.raldario.mmxxl;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.backends.android.AndroidGraphics;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

public class Device {

	public final ActivityController<AndroidLauncher> controller;
	public final AndroidLauncher activity;
	private final AndroidGraphics graphics;
	private final GL10 gl10 = gl(GL10.class);

	/** Android starts the application and the activity; the surface is not there yet. */
	public Device() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
		activity = controller.get();
		graphics = (AndroidGraphics) activity.getGraphics();
	}

	/** The surface comes at 480x800: Game.create and resize run, then one frame. */
	public Device start() {
		GL20 gl20 = gl(GL20.class);
		Gdx.gl = gl20;
		Gdx.gl20 = gl20;
		graphics.onSurfaceChanged(gl10, 480, 800);
		frame();
		return this;
	}

	public void frame() {
		graphics.onDrawFrame(gl10);
		ShadowLooper.idleMainLooper();
	}

	/** Frames for about the given seconds of game time. */
	public void run(float seconds) {
		for (int i = 0; i < seconds * 60; i++) {
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			frame();
		}
	}

	/** A tap at stage point (x, y); the screen's y axis points down. */
	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		frame();
		touch(MotionEvent.ACTION_UP, x, y);
		frame();
	}

	private void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, 800 - y, 0);
		graphics.getView().dispatchTouchEvent(event);
		event.recycle();
	}

	public void back() {
		activity.onBackPressed();
		frame();
	}

	/**
	 * The activity goes: as the GL thread does then, the graphics stop running and the application
	 * listener is disposed, so later pauses no longer reach it.
	 */
	public void dispose() {
		try {
			for (String flag : new String[] { "running", "destroy" }) {
				Field field = AndroidGraphics.class.getDeclaredField(flag);
				field.setAccessible(true);
				field.setBoolean(graphics, flag.equals("destroy"));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		graphics.onDrawFrame(gl10);
	}

	/** A GL that hands out ids from a counter and reports shaders compiled and linked. */
	private static <T> T gl(Class<T> type) {
		int[] ids = { 0 };
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> result = method.getReturnType();
					if ((name.equals("glGetShaderiv") || name.equals("glGetProgramiv"))
							&& ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS)) {
						((IntBuffer) args[2]).put(0, 1);
					}
					if (result == int.class && (name.startsWith("glGen") || name.startsWith("glCreate"))) {
						return ++ids[0];
					}
					if (result == String.class) {
						return "";
					}
					return result.isPrimitive() && result != void.class ? Array.get(Array.newInstance(result, 1), 0)
							: null;
				}));
	}
}
