/*
 * Persists game settings and progress in a libGDX Preferences store named "setting", and every
 * setter flushes at once. Construction grants 20 diamonds on the very first run. It then copies
 * the music-enabled state reported by GameInterface into both the stored PlayerEnabled flag and
 * Game.player. Getters fall back to Preferences defaults when a key was never written: false, 0 or
 * an empty string.
 */
package com.raldario.mmxxl;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.Preferences;

public class GameSetting {
	public static GameSetting create() {
		return new GameSetting();
	}

	private String preferencesName = "setting";
	private Preferences preferences;

	private GameSetting() {
		preferences = Game.app.getPreferences(preferencesName);
		if (isFirstRun()) {
			setDiamondAmount(20);
		}
		
		// This runs on every construction, so a PlayerEnabled value saved by the menu's sound
		// toggle is overwritten at the next launch.
		if (GameInterface.isMusicEnabled())
		{
			setPlayerEnabled(true);
			Game.player.setEnabled(true);
		}
		else
		{
			setPlayerEnabled(false);
			Game.player.setEnabled(false);
		}
	}

	/**
	 * Not a pure query: it writes FirstRun=true and flushes. The first call ever returns true and
	 * every later call returns false, so the constructor must be its only caller that cares.
	 */
	public boolean isFirstRun() {
		boolean firstrun = preferences.getBoolean("FirstRun");
		preferences.putBoolean("FirstRun", true);
		preferences.flush();
		return !firstrun;
	}

	
	public void setPlayerEnabled(boolean Enabled)
	{
		preferences.putBoolean("PlayerEnabled", Enabled);
		preferences.flush();
	}
	
	public boolean isPlayerEnabled()
	{
		return preferences.getBoolean("PlayerEnabled");
	}
	
	/**
	 * Overwrites unconditionally; deciding whether a score beats the stored best is left to the
	 * caller.
	 */
	public void saveBestScore(long Score) {
		preferences.putLong("BestScore", Score);
		preferences.flush();
	}

	public long getBestScore() {
		return preferences.getLong("BestScore");
	}

	public void saveLastScore(long Score) {
		preferences.putLong("LastScore", Score);
		preferences.flush();
	}

	public long getLastScore() {
		return preferences.getLong("LastScore");
	}
	
	public void setDiamondAmount(long Amount){
		preferences.putLong("DiamondAmount", Amount);
		preferences.flush();
	}
	public void fadePresent(){
		preferences.putBoolean("fadePresent", true);
		preferences.flush();
	}
	/**
	 * Stays true until fadePresent has run once, and then stays false across launches.
	 */
	public boolean showPresent(){
		return !preferences.getBoolean("fadePresent");
	}
	public long getDiamondAmount(){
		return preferences.getLong("DiamondAmount");
	}

	/**
	 * Returns 0 when no level was ever saved.
	 */
	public int getSaveLevel(){
		return preferences.getInteger("Level");
	}
	public void saveLevel(int level){
		preferences.putInteger("Level", level);
		preferences.flush();
	}
	public void saveScore(long score){
		preferences.putLong("Score", score);
		preferences.flush();
	}
	public long getSaveScore(){
		return preferences.getLong("Score");
	}
	/**
	 * The grid string and its alive flag are separate keys, each flushed on its own.
	 */
	public void saveStarGrid(String starGrid){
		preferences.putString("StarGrid", starGrid);
		preferences.flush();
	}
	public String getSaveStarGrid(){
		return preferences.getString("StarGrid");
	}
	public boolean starGridAlive(){
		return preferences.getBoolean("StarGridAlive");
	}
	public void setStarGridAlive(boolean set){
		preferences.putBoolean("StarGridAlive", set);
		preferences.flush();
	}

}
