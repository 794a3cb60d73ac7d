/*
 * Acts as the libGDX application listener. create builds the shared static screen, player, setting
 * and assets, loads the assets and shows the menu. Each later lifecycle call is then forwarded to
 * screen. Extending Gdx gives access to Game.app and the other Gdx statics, and dispose nulls the
 * shared objects and exits Menu and PopStar.
 */
package com.raldario.mmxxl;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.raldario.mmxxl.game.Menu;
import com.raldario.mmxxl.game.PopStar;

//安卓的应用监听器，为安卓手机应用提供生命周期的事件截取
public class Game extends Gdx implements ApplicationListener
{
	public static final int width = 480;//宽
	public static final int height = 800;//高
	
	public static GameScreen screen;//游戏显示屏幕
	
	public static GamePlayer player;//游戏音乐音效播放
	public static GameAssets assets;//游戏资产
	public static GameSetting setting;//游戏设置对象。
	
    public static void onBackPressed()//接收回退键
    {
	    // This runs on the Android UI thread via AndroidLauncher.onBackPressed, not on the render
	    // thread.
	    if (exist(screen))//Game.create 之前与 Game.dispose 之后没有屏幕
	    	screen.onBackPressed();//调用屏幕按回退键
	}
	
    public static boolean exist(Object object)//检测存在
	{
		return object != null;
	}
	
	@Override
	public void create()//应用创建
	{
	   //初始化各种设置。
	   screen = GameScreen.create();
	   player = GamePlayer.create();
	   setting = GameSetting.create();
	   
	   // Assets are loaded before Menu.showScreen because the first screen draws with them.
	   assets = GameAssets.create();
	   assets.loadAssets();
	   Menu.showScreen();/**这个就就是第一个界面显示**/
	}
	
	@Override
	public void render()//游戏呈现
	{
		// There is no null check here: render, pause, resume and resize assume create has already
		// set screen.
		screen.render();
	}
	
	@Override
	public void pause()//游戏暂停
	{
		screen.pause();
	}
	
	@Override
	public void resume()//游戏恢复
	{
		screen.resume();
	}

	@Override
	public void resize(int width, int height)//大小重设
	{
		screen.resize(width, height);
	}

	@Override
	public void dispose()//释放
	{
		// Once these are null, exist checks such as the one in onBackPressed skip the screen after
		// the app is gone.
		screen = null;
		player = null;
		setting = null;
		assets = null;
		Menu.exit();//移除menu
		PopStar.exit();//移除PopStar
	}
}
