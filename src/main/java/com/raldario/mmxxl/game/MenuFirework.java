/*
 * Menu-screen actor that launches a firework burst and a firework sound about every 0.8 seconds.
 * Five particle effects are loaded once in the constructor, and each one backs its own pool. act
 * times the bursts, and showRandomParticleEffect takes a pooled effect of a random color, places
 * it and adds it to particleChildren. draw advances and renders each live effect and drops it from
 * that list once it completes.
 */
package com.raldario.mmxxl.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.raldario.mmxxl.Game;

public class MenuFirework extends Actor {

	/**
	 * Seconds since the last burst. It starts at the 0.8 threshold so the very first act call
	 * fires a burst at once.
	 */
	private float duration = 0.8f;
	/**
	 * Ordered list typed to PooledEffect, so begin() hands back a PooledEffect[] that draw can
	 * loop over while it removes finished effects.
	 */
	private SnapshotArray<PooledEffect> particleChildren = new SnapshotArray<PooledEffect>(
			true, 4, PooledEffect.class);

	private ParticleEffect effect_blue;
	private ParticleEffect effect_purple;
	private ParticleEffect effect_red;
	private ParticleEffect effect_yellow;
	private ParticleEffect effect_green;
	private ParticleEffectPool effectPool_blue;
	private ParticleEffectPool effectPool_purple;
	private ParticleEffectPool effectPool_red;
	private ParticleEffectPool effectPool_yellow;
	private ParticleEffectPool effectPool_green;

	public MenuFirework() {

		// Zero size, so the actor covers no area; effect positions come from setPosition, not from
		// these bounds.
		setBounds(0, 0, 0, 0);

		effect_blue = new ParticleEffect();
		effect_green = new ParticleEffect();
		effect_purple = new ParticleEffect();
		effect_red = new ParticleEffect();
		effect_yellow = new ParticleEffect();

		effect_blue.load(Game.files.internal("particle/firework_blue"),
				Game.files.internal("particle"));
		effect_green.load(Game.files.internal("particle/firework_green"),
				Game.files.internal("particle"));
		effect_purple.load(Game.files.internal("particle/firework_purple"),
				Game.files.internal("particle"));
		effect_red.load(Game.files.internal("particle/firework_red"),
				Game.files.internal("particle"));
		effect_yellow.load(Game.files.internal("particle/firework_yellow"),
				Game.files.internal("particle"));

		// Each pool starts with room for 1 effect and keeps at most 5 free ones, all built from
		// the loaded template.
		effectPool_blue = new ParticleEffectPool(effect_blue, 1, 5);
		effectPool_green = new ParticleEffectPool(effect_green, 1, 5);
		effectPool_purple = new ParticleEffectPool(effect_purple, 1, 5);
		effectPool_red = new ParticleEffectPool(effect_red, 1, 5);
		effectPool_yellow = new ParticleEffectPool(effect_yellow, 1, 5);

	}

	private void showRandomParticleEffect() {
		// random color
		PooledEffect effect = randomParticleEffectColor();
		// random position
		float x = MathUtils.random(40, 440);
		float y = MathUtils.random(570, 760);
		effect.setPosition(x, y);
		particleChildren.add(effect);
	}

	private PooledEffect randomParticleEffectColor() {
		PooledEffect effect = null;
		switch (MathUtils.random(1, 5)) {
		case 1:
			effect = effectPool_blue.obtain();
			break;
		case 2:
			effect = effectPool_green.obtain();
			break;
		case 3:
			effect = effectPool_purple.obtain();
			break;
		case 4:
			effect = effectPool_red.obtain();
			break;
		case 5:
			effect = effectPool_yellow.obtain();
			break;
		default:
			effect = effectPool_blue.obtain();
			break;
		}
		return effect;

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// begin() returns a snapshot and n is read once, so removeValue changes the live list
		// without shifting the elements this loop still visits; end() must follow to release the
		// snapshot.
		PooledEffect[] effects = particleChildren.begin();
		for (int i = 0, n = particleChildren.size; i < n; i++) {
			PooledEffect effect = effects[i];
			// The effect is advanced by the frame's delta time here, so it only progresses while
			// it is drawn.
			effect.draw(batch, Game.graphics.getDeltaTime());
			if (effect.isComplete())
				particleChildren.removeValue(effect, true);
		}
		particleChildren.end();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// Example: at 60 frames per second delta is about 0.0167, so the sum reaches 0.8 after
		// about 48 frames; resetting to zero drops the overshoot, so gaps are never shorter than
		// 0.8 seconds.
		duration += delta;
		if (duration >= 0.8f) {
			showRandomParticleEffect();
			randomPlaySound();
			duration = 0.0f;
		}
	}

	private void randomPlaySound() {
		switch (MathUtils.random(1, 3)) {
		case 1:
			Game.player.playSound(Game.assets.sound_fireworks_01);
			break;
		case 2:
			Game.player.playSound(Game.assets.sound_fireworks_02);
			break;
		case 3:
			Game.player.playSound(Game.assets.sound_fireworks_03);
			break;
		default:
			break;
		}
	}

}
