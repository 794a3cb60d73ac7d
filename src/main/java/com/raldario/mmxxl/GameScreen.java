/*
 * Owns the single active MultiScreen and drives it through the app lifecycle. setScreen hides the
 * old screen, then shows the new one, sizes it to the current window and routes input to its
 * stage. Each render call clears the frame, then advances the stage unless paused, then draws the
 * stage, then lets the screen render on top. Back presses set a flag and are handled after
 * drawing. pause, resume and resize pass through only when Game.exist accepts the screen.
 */
package com.raldario.mmxxl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.ScreenAdapter;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class GameScreen {

	public static GameScreen create() {
		return new GameScreen();
	}
	private MultiScreen screen;
	private boolean pause;
	private boolean onBackPressed;

	private GameScreen() {
		
	}

	/**
	 * The old screen is hidden and loses input before the swap. The new one gets pause reset,
	 * show, a resize to the live window size and then input. Passing a screen Game.exist rejects
	 * leaves input detached.
	 */
	public void setScreen(MultiScreen screen) {
		if (Game.exist(this.screen)) {
			this.screen.hide();
			Game.input.setInputProcessor(null);
		}
		this.screen = screen;
		if (Game.exist(this.screen)) {
			pause = false;
			this.screen.show();
			this.screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			Game.input.setInputProcessor(this.screen.getStage());
		}
	}

	/**
	 * While paused, stage actions and actor updates freeze but the stage is still drawn.
	 * screen.render runs after the stage draw, so whatever it draws lands over the actors.
	 */
	public void render() {
		Game.gl.glClearColor(0, 0, 0, 0);
		Game.gl.glClear(Game.gl.GL_COLOR_BUFFER_BIT);
		if (Game.exist(screen)) {
			if (!pause) {
				screen.getStage().act(Gdx.graphics.getDeltaTime());
			}
			screen.getStage().draw();
			screen.render(Gdx.graphics.getDeltaTime());
		}
		// Back presses are only flagged by onBackPressed and handled here, once, after the frame
		// is drawn; with no screen set the press is dropped.
		if (onBackPressed) {
			if (Game.exist(screen)) {
				screen.onBackPressed();
			}
			onBackPressed = false;
		}
	}

	public void pause() {
		if (Game.exist(screen)) {
			screen.pause();
		}
	}

	public void resume() {
		if (Game.exist(screen)) {
			screen.resume();
		}
	}

	public void resize(int width, int height) {
		if (Game.exist(screen)) {
			screen.resize(width, height);
		}
	}

	/**
	 * The stage is disposed before the screen, and the field is nulled so every later call skips
	 * the screen.
	 */
	public void dispose() {
		if (Game.exist(screen)) {
			screen.hide();
			screen.getStage().dispose();
			screen.dispose();
			screen = null;
		}
	}
	
	public Screen getScreen(){
		return screen;
	}

	/**
	 * This only stops stage acting in render; the next setScreen with a screen clears it again.
	 */
	public void setPause(boolean pause) {
		this.pause = pause;
	}
	
	public void onBackPressed(){
		onBackPressed = true;
	}
	public static class MultiScreen extends ScreenAdapter {
		private Stage stage;

		public MultiScreen() {
			// A stretch viewport maps the fixed Game.width × Game.height world onto the whole
			// window regardless of aspect ratio, so actor coordinates never depend on device
			// resolution.
			stage = new Stage(new ScalingViewport(Scaling.stretch, Game.width, Game.height, new OrthographicCamera()));
		}

		public Stage getStage() {
			return stage;
		}

		public void clearActors() {
			stage.getRoot().clear();
		}

		public void addActor(Actor actor) {
			stage.addActor(actor);
		}

		public void addAction(Action action) {
			stage.addAction(action);
		}

		/**
		 * No-op by default; subclasses override it to react to the back press that render
		 * delivers.
		 */
		public void onBackPressed() {}
	}
}
