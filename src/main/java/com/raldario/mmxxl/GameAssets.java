/*
 * Holds the textures, fonts, music and sounds that the game uses, as public fields. Game.create
 * makes the holder through the package-private create and then calls loadAssets, and until
 * loadAssets runs every field is null. loadAssets reads each file from the internal image/, font/
 * and music/ asset folders. It then passes each texture, including each font's page image, to
 * setFilter so it is scaled with linear filtering.
 */
package com.raldario.mmxxl;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class GameAssets
{
	/**
	 * Like every field below, these stay null until loadAssets runs, so nothing may draw them
	 * earlier.
	 */
	public Texture bg_share;
	public Texture button_share1;
	public Texture button_share2;
	public Texture dialog_share_to_friend1;
	public Texture dialog_share_to_friend2;
	public Texture dialog_share_to_friends1;
	public Texture dialog_share_to_friends2;
	
	/**
	 * Each font is built from a .fnt glyph description plus one page image; that page texture is
	 * filtered separately in loadAssets.
	 */
	public BitmapFont white_font;//白色字体
	public BitmapFont black_font;
	public BitmapFont blue_font;
	//music_bgm是流输出，其他是短音效
	public Music music_bgm;//背景音乐

	/**
	 * Short effects are decoded fully into memory, so one Sound can be played many times, and the
	 * plays can overlap.
	 */
	public Sound sound_beep;//响哔音
	public Sound sound_clear;//清除音
	public Sound sound_coin;//金币音
	public Sound sound_coinsin;//金币音
	public Sound sound_combo_1;//连接音1
	public Sound sound_combo_2;
	public Sound sound_combo_3;

	public Sound sound_fireworks_01;//烟火音
	public Sound sound_fireworks_02;
	public Sound sound_fireworks_03;

	public Sound sound_landing;//落地音
	public Sound sound_nextgame;//下一个
	public Sound sound_pop;//爆裂音
	public Sound sound_propbomb;//道具炸弹音
	public Sound sound_proppaint;//道具颜料音
	public Sound sound_proprainbow;//道具彩虹音
	public Sound sound_readygo;//倒计时音
	public Sound sound_select;//选择音
	
	public Texture bg_popstar;//游戏背景
	public Texture bg_menu;
	public Texture bg_menu_title;
	public Texture bg_menu_new;
	public Texture bg_about;
	
	/**
	 * Each of the five star colours has a plain texture and a _heart texture; the pairs are loaded
	 * and filtered in the same order in loadAssets.
	 */
	public Texture star_blue;//五色星星
	public Texture star_blue_heart;
	public Texture star_green;
	public Texture star_green_heart;
	public Texture star_purple;
	public Texture star_purple_heart;
	public Texture star_red;
	public Texture star_red_heart;
	public Texture star_yellow;
	public Texture star_yellow_heart;
	
	public Texture button_start1;//开始按钮
	public Texture button_start2;//开始按钮
	public Texture button_ctnu1;//继续按钮
	public Texture button_ctnu2;//继续按钮
	public Texture button_shop1;//商店按钮
	public Texture button_shop2;//商店按钮
	public Texture button_sound_on;//声音按钮
	public Texture button_sound_off;//声音按钮
	public Texture button_help1;//帮助按钮
	public Texture button_help2;//帮助按钮
	public Texture button_about1;//关于按钮
	public Texture button_about2;//关于按钮
	public Texture button_moregames1;//更多游戏按钮
	public Texture button_moregames2;//更多游戏按钮
	public Texture button_cdkey;//cdkey按钮
	public Texture button_present;//present按钮
	
	public Texture prompt_zhan;//提示文字
	public Texture prompt_niub;//提示文字
	public Texture prompt_diaozhatian;//提示文字
	public Texture prompt_level_clear;//过关提示文字
	
	public Texture prop_diamond;//钻石
	public Texture prop_diamond_bg;//钻石
	public Texture prop_add;//加号
	public Texture prop_bomb;//道具/爆炸
	public Texture prop_paint;//道具/油漆
	public Texture prop_rainbow;//道具/彩虹
	public Texture prop_pause;//暂停图标
	public Texture prop_paint_bg;//油漆背景
	public Texture prop_paint_arrow;//油漆箭头
	public Texture prop_paint_back;//油漆返回
	
	public Texture dialog_bg;//对话框背景
	public Texture dialog_bg2;
	public Texture dialog_close;//关闭按钮
	public Texture dialog_close1;
	public Texture dialog_lingqu;//领取按钮
	public Texture dialog_zengsong;//赠送按钮
	public Texture dialog_shadow;//对话框阴影
	public Texture dialog_text_bg;//对话框文字背景
	public Texture dialog_title_bg;//对话框标题背景
	public Texture dialog_title_cdkey;//对话框cdkey标题背景
	public Texture dialog_title_help;//对话框帮助标题背景
	public Texture dialog_title_lottery;//对话框抽奖标题背景
	public Texture dialog_title_pause;//对话框暂停标题背景
	public Texture dialog_title_present;//对话框赠送标题背景
	public Texture dialog_title_privilege;//对话框特权礼包标题背景
	public Texture dialog_title_shop;//对话框商店标题背景
	
	public Texture dialog_pause_back;//对话框暂停返回
	public Texture dialog_pause_keep;//对话框暂停继续
	public Texture dialog_pause_keep_circle;//对话框暂停继续圆圈
	
	public Texture dialog_over_title;//对话框结束标题
	public Texture dialog_over_keep;//对话框结束
	
	public Texture dialog_help_1;//对话框帮助背景1
	public Texture dialog_help_2;//对话框帮助背景2
	
	public Texture dialog_shop_item;//对话框商店物品背景
	public Texture dialog_shop_money;//对话框商店钻石背景
	
	/**
	 * This is package-private and the constructor is private, so only classes in
	 * com.raldario.mmxxl, such as Game, can make the holder.
	 */
	static GameAssets create()//创建游戏资产
	{
		return new GameAssets();
	}
	
	/**
	 * Loads nothing, so construction is cheap; all file and GPU work waits for loadAssets.
	 */
	private GameAssets()
	{
	}
	
	/**
	 * This must run on the libGDX render thread after the GL context exists, because each new
	 * Texture uploads to the GPU; Game.create meets that rule. A missing or unreadable file throws
	 * at the failing line, leaving that field and every later field null.
	 */
	public void loadAssets()//加载资产
	{
		//share
		bg_share = new Texture(Gdx.files.internal("image/bg_share.png"));
		button_share1 = new Texture(Gdx.files.internal("image/button_share1.png"));
		button_share2 = new Texture(Gdx.files.internal("image/button_share2.png"));
		dialog_share_to_friend1 = new Texture(Gdx.files.internal("image/dialog_share_to_friend1.png"));
		dialog_share_to_friend2 = new Texture(Gdx.files.internal("image/dialog_share_to_friend2.png"));
		dialog_share_to_friends1 = new Texture(Gdx.files.internal("image/dialog_share_to_friends1.png"));
		dialog_share_to_friends2 = new Texture(Gdx.files.internal("image/dialog_share_to_friends2.png"));
		setFilter(bg_share);
		setFilter(button_share1);
		setFilter(button_share2);
		setFilter(dialog_share_to_friend1);
		setFilter(dialog_share_to_friend2);
		setFilter(dialog_share_to_friends1);
		setFilter(dialog_share_to_friends2);
		
		//fonts
		white_font = new BitmapFont(Gdx.files.internal("font/white_font.fnt"),Gdx.files.internal("font/white_font.png"),false);//白字体
		// A BitmapFont is not a Texture itself, so its page is reached through
		// getRegion().getTexture() to give it the same linear filtering as the images.
		setFilter(white_font.getRegion().getTexture());
		
		black_font = new BitmapFont(Gdx.files.internal("font/black_font.fnt"),Gdx.files.internal("font/black_font.png"),false);//黑字体
		setFilter(black_font.getRegion().getTexture());
		
		blue_font = new BitmapFont(Gdx.files.internal("font/blue_font.fnt"),Gdx.files.internal("font/blue_font.png"),false);//蓝字体
		setFilter(blue_font.getRegion().getTexture());
		
		//音乐
		music_bgm = Gdx.audio.newMusic(Gdx.files.internal("music/bgm.ogg"));//游戏背景音乐
		
		// newSound decodes each clip fully at this point, so load time and memory grow with the
		// number and length of these clips.
		sound_beep = Gdx.audio.newSound(Gdx.files.internal("music/beep.ogg"));
		sound_clear = Gdx.audio.newSound(Gdx.files.internal("music/clear.ogg"));
		sound_coin = Gdx.audio.newSound(Gdx.files.internal("music/coin.ogg"));
		sound_coinsin = Gdx.audio.newSound(Gdx.files.internal("music/coinsin.ogg"));
		sound_combo_1 = Gdx.audio.newSound(Gdx.files.internal("music/combo_1.ogg"));//连接音1
		sound_combo_2 = Gdx.audio.newSound(Gdx.files.internal("music/combo_2.ogg"));//连接音2
		sound_combo_3 = Gdx.audio.newSound(Gdx.files.internal("music/combo_3.ogg"));//连接音3
		sound_fireworks_01 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_01.ogg"));//烟火音
		sound_fireworks_02 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_02.ogg"));//烟火音
		sound_fireworks_03 = Gdx.audio.newSound(Gdx.files.internal("music/fireworks_03.ogg"));//烟火音
		sound_landing = Gdx.audio.newSound(Gdx.files.internal("music/landing.ogg"));
		sound_nextgame = Gdx.audio.newSound(Gdx.files.internal("music/nextgame.ogg"));
		sound_pop = Gdx.audio.newSound(Gdx.files.internal("music/pop.ogg"));
		sound_propbomb = Gdx.audio.newSound(Gdx.files.internal("music/propbomb.ogg"));//道具爆炸音
		sound_proppaint = Gdx.audio.newSound(Gdx.files.internal("music/proppaint.ogg"));//道具油漆音
		sound_proprainbow = Gdx.audio.newSound(Gdx.files.internal("music/proprainbow.ogg"));//道具彩虹音
		sound_readygo = Gdx.audio.newSound(Gdx.files.internal("music/readygo.ogg"));//倒计时音
		sound_select = Gdx.audio.newSound(Gdx.files.internal("music/select.ogg"));
		
		//other - bg
		bg_menu = new Texture(Gdx.files.internal("image/bg_menu.png"));//游戏背景图
		// This background is a JPEG, which has no alpha channel, so it always draws opaque; the
		// other images are PNGs.
		bg_popstar = new Texture(Gdx.files.internal("image/bg_popstar.jpg"));
		bg_menu_title = new Texture(Gdx.files.internal("image/bg_menu_title.png"));//游戏题目
		bg_menu_new = new Texture(Gdx.files.internal("image/bg_menu_new.png"));
		bg_about = new Texture(Gdx.files.internal("image/bg_about.png"));
		setFilter(bg_menu);
		setFilter(bg_popstar);
		setFilter(bg_menu_title);
		setFilter(bg_menu_new);
		setFilter(bg_about);
		
		//star
		star_blue = new Texture(Gdx.files.internal("image/star_blue.png"));//蓝色星星
		star_blue_heart = new Texture(Gdx.files.internal("image/star_blue_heart.png"));
		star_green = new Texture(Gdx.files.internal("image/star_green.png"));//绿色星星
		star_green_heart = new Texture(Gdx.files.internal("image/star_green_heart.png"));
		star_purple = new Texture(Gdx.files.internal("image/star_purple.png"));//紫色星星
		star_purple_heart = new Texture(Gdx.files.internal("image/star_purple_heart.png"));
		star_red = new Texture(Gdx.files.internal("image/star_red.png"));//红色星星
		star_red_heart = new Texture(Gdx.files.internal("image/star_red_heart.png"));
		star_yellow = new Texture(Gdx.files.internal("image/star_yellow.png"));//黄色星星
		star_yellow_heart = new Texture(Gdx.files.internal("image/star_yellow_heart.png"));
		setFilter(star_blue);
		setFilter(star_blue_heart);
		setFilter(star_green);
		setFilter(star_green_heart);
		setFilter(star_purple);
		setFilter(star_purple_heart);
		setFilter(star_red);
		setFilter(star_red_heart);
		setFilter(star_yellow);
		setFilter(star_yellow_heart);
		
		//prompt
		prompt_zhan = new Texture(Gdx.files.internal("image/prompt_zhan.png"));
		prompt_niub = new Texture(Gdx.files.internal("image/prompt_niub.png"));
		prompt_diaozhatian = new Texture(Gdx.files.internal("image/prompt_diaozhatian.png"));
		prompt_level_clear = new Texture(Gdx.files.internal("image/prompt_level_clear.png"));//Cleared状态
		setFilter(prompt_zhan);
		setFilter(prompt_niub);
		setFilter(prompt_diaozhatian);
		setFilter(prompt_level_clear);
		
		//button
		button_start1 = new Texture(Gdx.files.internal("image/button_start1.png"));
		button_start2 = new Texture(Gdx.files.internal("image/button_start2.png"));//开始
		button_ctnu1 = new Texture(Gdx.files.internal("image/button_ctnu1.png"));
		button_ctnu2 = new Texture(Gdx.files.internal("image/button_ctnu2.png"));//继续
		button_shop1 = new Texture(Gdx.files.internal("image/button_shop1.png"));
		button_shop2 = new Texture(Gdx.files.internal("image/button_shop2.png"));//商店
		button_sound_on = new Texture(Gdx.files.internal("image/button_sound_on.png"));//声音控制按钮
		button_sound_off = new Texture(Gdx.files.internal("image/button_sound_off.png"));//声音控制按钮
		button_help1 = new Texture(Gdx.files.internal("image/button_help1.png"));
		button_help2 = new Texture(Gdx.files.internal("image/button_help2.png"));//帮助按钮
		button_cdkey = new Texture(Gdx.files.internal("image/button_cdkey.png"));//激活CDkey按钮
		button_present = new Texture(Gdx.files.internal("image/button_present.png"));//赠送按钮
		button_about1 = new Texture(Gdx.files.internal("image/button_about1.png"));
		button_about2 = new Texture(Gdx.files.internal("image/button_about2.png"));//关于按钮
		button_moregames1 = new Texture(Gdx.files.internal("image/button_moregames1.png"));
		button_moregames2 = new Texture(Gdx.files.internal("image/button_moregames2.png"));//更多游戏按钮
		setFilter(button_start1);
		setFilter(button_start2);
		setFilter(button_ctnu1);
		setFilter(button_ctnu2);
		setFilter(button_shop1);
		setFilter(button_shop2);
		setFilter(button_sound_on);
		setFilter(button_sound_off);
		setFilter(button_help1);
		setFilter(button_help2);
		setFilter(button_cdkey);
		setFilter(button_present);
		setFilter(button_about1);
		setFilter(button_about2);
		setFilter(button_moregames1);
		setFilter(button_moregames2);
		
		//prop
		prop_diamond = new Texture(Gdx.files.internal("image/prop_diamond.png"));//钻石
		prop_diamond_bg = new Texture(Gdx.files.internal("image/prop_diamond_bg.png"));
		prop_add = new Texture(Gdx.files.internal("image/prop_add.png"));//加号
		prop_pause = new Texture(Gdx.files.internal("image/prop_pause.png"));//暂停图标
		prop_bomb = new Texture(Gdx.files.internal("image/prop_bomb.png"));//道具/爆炸
		prop_paint = new Texture(Gdx.files.internal("image/prop_paint.png"));//道具/油漆
		prop_rainbow = new Texture(Gdx.files.internal("image/prop_rainbow.png"));//道具/彩虹
		prop_paint_bg = new Texture(Gdx.files.internal("image/prop_paint_bg.png"));
		prop_paint_arrow = new Texture(Gdx.files.internal("image/prop_paint_arrow.png"));
		prop_paint_back = new Texture(Gdx.files.internal("image/prop_paint_back.png"));
		setFilter(prop_diamond);
		setFilter(prop_diamond_bg);
		setFilter(prop_add);
		setFilter(prop_pause);
		setFilter(prop_bomb);
		setFilter(prop_paint);
		setFilter(prop_rainbow);
		setFilter(prop_paint_bg);
		setFilter(prop_paint_arrow);
		setFilter(prop_paint_back);
		
		//dialog
		dialog_bg = new Texture(Gdx.files.internal("image/dialog_bg.png"));
		dialog_bg2 = new Texture(Gdx.files.internal("image/dialog_bg2.png"));
		dialog_close = new Texture(Gdx.files.internal("image/dialog_close.png"));//关闭按钮
		dialog_close1 = new Texture(Gdx.files.internal("image/dialog_close1.png"));//关闭按钮
		dialog_shadow = new Texture(Gdx.files.internal("image/dialog_shadow.png"));//对话框阴影
		dialog_lingqu = new Texture(Gdx.files.internal("image/dialog_lingqu.png"));//领取按钮
		dialog_zengsong = new Texture(Gdx.files.internal("image/dialog_zengsong.png"));//赠送按钮
		dialog_text_bg = new Texture(Gdx.files.internal("image/dialog_text_bg.png"));//对话框文字背景
		dialog_title_bg = new Texture(Gdx.files.internal("image/dialog_title_bg.png"));//对话框标题背景
		dialog_title_cdkey = new Texture(Gdx.files.internal("image/dialog_title_cdkey.png"));//对话框cdkey标题背景
		dialog_title_help = new Texture(Gdx.files.internal("image/dialog_title_help.png"));//对话框帮助标题背景
		dialog_title_lottery = new Texture(Gdx.files.internal("image/dialog_title_lottery.png"));//对话框抽奖标题背景
		dialog_title_pause = new Texture(Gdx.files.internal("image/dialog_title_pause.png"));//对话框暂停标题背景
		dialog_title_present = new Texture(Gdx.files.internal("image/dialog_title_present.png"));//对话框赠送标题背景
		dialog_title_privilege = new Texture(Gdx.files.internal("image/dialog_title_privilege.png"));//对话框特权礼包标题背景
		dialog_title_shop = new Texture(Gdx.files.internal("image/dialog_title_shop.png"));//对话框商店标题背景
		setFilter(dialog_bg);
		setFilter(dialog_bg2);
		setFilter(dialog_close);
		setFilter(dialog_close1);
		setFilter(dialog_shadow);
		setFilter(dialog_lingqu);
		setFilter(dialog_zengsong);
		setFilter(dialog_text_bg);
		setFilter(dialog_title_bg);
		setFilter(dialog_title_cdkey);
		setFilter(dialog_title_help);
		setFilter(dialog_title_lottery);
		setFilter(dialog_title_pause);
		setFilter(dialog_title_present);
		setFilter(dialog_title_privilege);
		setFilter(dialog_title_shop);
		
		dialog_pause_back = new Texture(Gdx.files.internal("image/dialog_pause_back.png"));//对话框暂停返回
		dialog_pause_keep = new Texture(Gdx.files.internal("image/dialog_pause_keep.png"));//对话框暂停继续
		dialog_pause_keep_circle = new Texture(Gdx.files.internal("image/dialog_pause_keep_circle.png"));//对话框暂停继续圆圈
		setFilter(dialog_pause_back);
		setFilter(dialog_pause_keep);
		setFilter(dialog_pause_keep_circle);
		
		dialog_over_title = new Texture(Gdx.files.internal("image/dialog_over_title.png"));//对话框结束标题
		dialog_over_keep = new Texture(Gdx.files.internal("image/dialog_over_keep.png"));//对话框结束
		setFilter(dialog_over_title);
		setFilter(dialog_over_keep);
		
		dialog_help_1 = new Texture(Gdx.files.internal("image/dialog_help_1.png"));//对话框帮助背景1
		dialog_help_2 = new Texture(Gdx.files.internal("image/dialog_help_2.png"));//对话框帮助背景2
		setFilter(dialog_help_1);
		setFilter(dialog_help_2);
		
		dialog_shop_item = new Texture(Gdx.files.internal("image/dialog_shop_item.png"));//对话框商店物品背景
		dialog_shop_money = new Texture(Gdx.files.internal("image/dialog_shop_money.png"));//对话框商店钻石背景
		setFilter(dialog_shop_item);
		setFilter(dialog_shop_money);
	}
	
	/**
	 * Linear is set for both minification and magnification, so textures drawn smaller or larger
	 * than their pixel size are interpolated instead of pixelated. No mipmaps are built, so strong
	 * downscaling can still shimmer.
	 */
	private void setFilter(Texture texture)
	{
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
	}
}
