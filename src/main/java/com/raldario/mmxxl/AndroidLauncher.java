/*
 * Hosts the libGDX game in an Android activity and connects it to a carrier billing SDK and the
 * WeChat share API. Game code calls the static showToast or the instance methods order and
 * sendToWX. These only post a message code to the static handler, which then makes the toast,
 * billing or share call. A billing result comes back through payCallback, and onBillingSuccess
 * uses msgType, saved earlier by order, to decide how many diamonds to add to Game.setting. The
 * static context and sInstance are set in onCreate, and the handler needs both when it runs.
 */
package com.raldario.mmxxl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.raldario.mmxxl.game.Menu;
import com.raldario.mmxxl.game.MenuShop;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AndroidLauncher extends AndroidApplication 
{
	private static final String APP_ID = "YOUR_WECHAT_APP_ID"; //weixinkey
	
	private static Context context;
	/**
	 * Assigned in onCreate after initialize returns, so getInstance returns null before that
	 * point; the handler and ExitGame reach the activity only through it.
	 */
	public static AndroidLauncher sInstance;
	private static String text;
	public static Toast toast;
	public IWXAPI wxAPI;
	public SendMessageToWX.Req req;// 发送消息的请求
	/**
	 * Holds the last value passed to order; onBillingSuccess reads it when the result arrives,
	 * because the callback's own billingIndex argument is not used to pick the reward.
	 */
	public static int msgType = 0;
	private static String pointid[] = { "001", "002", "003", "004", "005","006","007" }; // 商品的计费点
	// 0-6: 计费点下标, 100: 弹出消息, 101: 分享到微信
	private static Handler handler = new Handler()
	{
		// The handler was built with no Looper argument, so it runs on the thread that created it;
		// posting a code moves the toast, billing or share call onto that thread, whichever thread
		// called showToast, order or sendToWX.
		public void handleMessage(Message msg) 
		{
			switch (msg.what) 
			{
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			    // msg.what doubles as the index into pointid, so codes 0 to 6 map one-to-one onto
			    // the seven billing points.
			    String payPoint = pointid[msg.what];
			    GameInterface.doBilling(AndroidLauncher.getInstance(), true,true,payPoint, null, getInstance().payCallback);
				break;
				
			case 100:
				// Cancelling the previous toast first makes a new message replace the old one at
				// once instead of queueing behind it.
				if (toast != null)
					toast.cancel();
				toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
				toast.show();
				break;
			case 101:
				IWXAPI api = WXAPIFactory.createWXAPI(
						AndroidLauncher.getInstance(), APP_ID);
				// req is read only when this message is handled, so it must be filled in before
				// sendToWX is called.
				api.sendReq(getInstance().req);
				break;
			default:
				break;
			}
		}
	};

	/**
	 * Result code 1 leads to onBillingSuccess and 2 to onBillingFail; any other code is ignored,
	 * so neither a reward nor a message follows.
	 */
	final GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback()   //全局变量
	{
		@Override
		public void onResult(int resultCode, String billingIndex, Object obj) 
		{
			switch (resultCode) 
			{
			case 1: // 计费成功
			    AndroidLauncher.this.onBillingSuccess();
				break;
			case 2: // 计费失败
				AndroidLauncher.this.onBillingFail();
				break;
			default:
				break;
			}
		}
	};
	public static AndroidLauncher getInstance() 
	{
		return sInstance;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)  //main函数
	{
		super.onCreate(savedInstanceState);
		context = this;
		
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();//创建一个安卓应用配置对象
		config.useAccelerometer = false;  //加速度
		config.useCompass = false;        //指南针
		config.useImmersiveMode = false;	//沉浸模式
		config.useWakelock = true;      // optional: prevents the device from falling asleep during game play
		
		initialize(new Game(), config);//一个新的游戏入口
		sInstance = this;
		
		wxAPI = WXAPIFactory.createWXAPI(this, APP_ID , false);//微信api对象//创建微信api
		wxAPI.registerApp(APP_ID);//微信注册app
		
		GameInterface.initializeApp(this);//安卓初始化应用,以获取移动mm的初始化服务
	}

	@Override
	public void onBackPressed() //管理手机返回键
	{
		// super is not called, so the back key does not finish the activity; it is passed to the
		// game screen instead, on the Android UI thread.
		Game.onBackPressed();
	}

	@Override
	protected void onPause() //暂停
	{
		super.onPause();
		
		// Game.screen is null before Game.create and after Game.dispose, so this check stops a
		// pause in either window from failing.
		if (Game.screen != null)
			Game.screen.pause();
	}

    public static void showToast(String _text) //弹出消息
    {
		// The text is kept in a static field and read by the handler when message 100 runs, not
		// when it is posted.
		text = _text;
		handler.sendEmptyMessage(100);
	}
	public void sendToWX()
	{
		handler.sendEmptyMessage(101);
	}
    public void order(int msg)//发生定购(消息)
    {
    	// Saved before posting so onBillingSuccess can tell which item was bought; only values 0
    	// to 6 start billing, since 100 and 101 are the toast and share codes.
    	msgType = msg;
		handler.sendEmptyMessage(msg);
	}
	
	public void onBillingSuccess()//购买成功
	{	
		long money = Game.setting.getDiamondAmount();
		if (msgType == 0)
		{
			// Item 0 also calls fadePresent on the setting and on the menu button, which no other
			// item does.
			money = money + 30; //30钻石
			Game.setting.setDiamondAmount(money);
			Game.setting.fadePresent();
			Menu.button.fadePresent();
		}
		else if (msgType == 1)
		{
			money = money + 180; //180钻石
			Game.setting.setDiamondAmount(money);
		}
		else 
		{
			// Items 2 and up read the shop arrays shifted by two: msgType 3 adds MenuShop.mai[1] +
			// MenuShop.song[1] to the current diamond amount.
			money = money + (MenuShop.mai[msgType - 2] + MenuShop.song[msgType - 2]);
			Game.setting.setDiamondAmount(money);
		}
		showToast("购买成功");
    }
	
	public void onBillingFail()//购买失败
	{	
		showToast("购买失败");
	}
	
	public void ExitGame()//退出游戏
	{
		//结束游戏，如需显示退出框
		GameInterface.exit(getInstance(),new GameInterface.GameExitCallback() 
		{
			@Override
			public void onConfirmExit() 
			{
				// Game extends Gdx, so Game.app is the libGDX application; it exits only when the
				// player confirms, and onCancelExit leaves the game running.
				Game.app.exit();
			}
			
			@Override
			public void onCancelExit() 
			{
			}
		});
	}
}
