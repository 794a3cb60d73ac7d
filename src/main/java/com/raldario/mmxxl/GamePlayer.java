/*
 * Plays one looping background track and one-shot sounds, both governed by one enabled flag.
 * playingMusic holds the current track, and playMusic starts a new track looping at musicVolume
 * after stopping the old one. pause, resume, stopMusic and dispose act only on that track.
 * Disabling through setEnabled does not stop a track that is already playing.
 */
package com.raldario.mmxxl;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

public class GamePlayer implements Disposable
{
	private Music playingMusic;//游戏音乐
	private float soundVolume = 1;
	private float musicVolume = 1;
	private boolean enabled = true; //音乐的打开关闭
	
	public static GamePlayer create()
	{
		return new GamePlayer();
	}
	
	private GamePlayer()
	{
		
	}
	
	public boolean isEnabled()//判断音乐是否可用
	{
		return enabled;
	}

	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	public void playMusic(Music music)//循环播放音乐
	{
		if (!enabled || !Game.exist(music))
			return;
		
		// This is a reference comparison: passing the current track again only resumes it if
		// paused, without resetting looping or volume.
		if (playingMusic == music)
		{
			if (!playingMusic.isPlaying())
				playingMusic.play();
		}
		else
		{
			// Stopping the old track first keeps at most one background track playing.
			stopMusic();
			
			playingMusic = music;
			playingMusic.setLooping(true);
			playingMusic.setVolume(musicVolume);
			playingMusic.play();
		}
	}
	
	public void stopMusic()//停止音乐
	{
		if (Game.exist(playingMusic))
		{
			playingMusic.stop();
			playingMusic = null;
		}
	}
	
	public void pause()//暂停音乐
	{
		if (Game.exist(playingMusic))
			playingMusic.pause();
	}
	
	public void resume()//恢复音乐
	{
		if (Game.exist(playingMusic) && !playingMusic.isPlaying())
			playingMusic.play();
	}
	
	public void playSound(Sound sound)//播放音效，比如sound_beep
	{
		if (enabled)
			sound.play(soundVolume);
	}
	
	public void setSoundVolume(float volume)
	{
		// This only affects later playSound calls; sounds already playing keep their volume.
		soundVolume = volume;
	}
	
	public void setMusicVolume(float volume)
	{
		musicVolume = volume;
		// The new volume is applied to the current track at once and also saved for tracks started
		// later.
		if (Game.exist(playingMusic))
			playingMusic.setVolume(volume);
	}
	
	@Override   
	public void dispose()
	{
		if (Game.exist(playingMusic))
		{
			playingMusic.stop();
			playingMusic = null;
		}
	}
}
