/*
 * Receives login, wakeup, relation, crash-report and payment callbacks from YSDK and routes them
 * into the game's main activity. The constructor stores the activity in a static field, so every
 * handler depends on a YSDKCallback having been built first, and it uses the activity passed to
 * the most recent one. On a successful login the open id goes to AppConfig, a QQ or WeChat login
 * type may be registered, and the id is sent to Unity. Login failures show a toast and mostly log
 * the user out. Payment results are reported only through toasts, and an expired session also
 * forces a logout.
 */
package com.tencent.tmgp.xfhxtjj;

import android.app.Activity;
import android.util.Log;

import com.reyun.sdk.TrackingIO;
import com.shiyue.game.config.AppConfig;
import com.shiyue.game.sdk.SeparateRegistration;
import com.shiyuegame.fswy.GameMainActivity;
import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.PersonInfo;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.UserRelationRet;
import com.tencent.ysdk.module.user.WakeupRet;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;

public class YSDKCallback implements UserListener,BuglyListener,PayListener{
	
	/**
	 * Log tag used by every message this class writes.
	 */
	private static String TAG = "Unity";
	//Main Activity
	public static GameMainActivity mainActivity=null;

	/**
	 * The cast throws ClassCastException for any activity that is not a GameMainActivity. Each new
	 * instance overwrites the shared static field.
	 */
	public YSDKCallback(Activity activity) {
		mainActivity = (GameMainActivity) activity;
	}

	@Override
	public void OnLoginNotify(UserLoginRet ret) {
		Log.d(TAG, "called="+ret);//打印收到的指令
		Log.d(TAG, "ret.flag="+ret.flag);//错误码
		Log.d(TAG, "uid="+ret.open_id);//打印用户id
		String openid = ret.open_id;

		// The open id is stored before the flag is checked, so a failed login also overwrites
		// AppConfig.openid with whatever the result carries.
		AppConfig.openid=openid;
		Log.d(TAG, "Success,AppConfig.openid="+AppConfig.openid);//打印openid
		switch(ret.flag)  //返回码
		{
			case 0:
				{
					//successful
					TrackingIO.setLoginSuccessBusiness(openid);

					Log.d(TAG, "Success,AppConfig.Account_id="+AppConfig.Account_id+"  open_id="	+openid);

					// A config type of "0" skips the registration step below.
					String configType =  SeparateRegistration.getInstance().retrunLoginType(mainActivity);
					// The logined flag gates forwarding to Unity. If it is false, a successful
					// login only updates AppConfig and tracking.
					if(mainActivity.logined){
						// An empty open id or a config type of "0" skips registration, but the id
						// is still sent to Unity.
						if(!openid.equals("") && !configType.equals("0"))
						{
							// Only QQ and WeChat set logintype and register; any other
							// platform keeps the previous logintype.
							if(ret.platform == ePlatform.QQ.val())
							{
								AppConfig.logintype="1";
								// Example: a QQ login sets logintype to "1", runs thirdquery with
								// the open id and "1", then persists "1".
								SeparateRegistration.getInstance().thirdquery(mainActivity,openid,AppConfig.logintype);
								SeparateRegistration.getInstance().saveLoginType(mainActivity,AppConfig.logintype);
							}
							else if(ret.platform == ePlatform.WX.val())
							{
								AppConfig.logintype="2";
								SeparateRegistration.getInstance().thirdquery(mainActivity,openid,AppConfig.logintype);
								SeparateRegistration.getInstance().saveLoginType(mainActivity,AppConfig.logintype);
							}
						}
						Log.d(TAG, "Success,open_id="+openid);
						// The object name SdkGameObject and the method name OnloginOnFinish must
						// match the Unity scene for the open id to arrive.
						UnityPlayer.UnitySendMessage("SdkGameObject", "OnloginOnFinish",
								openid);
						// The flag is cleared only after a forward, so a later success
						// notification is ignored until the activity sets it again.
						mainActivity.logined = false;
					}
					break;
				}
			// Cases 1001 to 1005 are logged as QQ errors. From here on, each failure case shows a
			// toast and calls letUserLogout, except 3101.
			case 1001:{
				Log.d(TAG, "QQ_UserCancel");
				mainActivity.showToastTips("用户取消授权，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 1002:{
				Log.d(TAG, "QQ_LoginFail");
				mainActivity.showToastTips("QQ登录失败，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 1003:{
				Log.d(TAG, "QQ_NetworkErr");
				mainActivity.showToastTips("QQ登录异常，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 1004:{
				Log.d(TAG, "QQ_NotInstall");
				mainActivity.showToastTips("手机未安装手Q，请安装后重试");
				mainActivity.letUserLogout();
				break;
			}
			case 1005:{
				Log.d(TAG, "QQ_NotSupportApi");
				mainActivity.showToastTips("手机手Q版本太低，请升级后重试");
				mainActivity.letUserLogout();
				break;
			}
			case 2000:{
				mainActivity.showToastTips("手机未安装微信，请安装后重试");
				mainActivity.letUserLogout();
				break;
			}
			case 2001:{
				mainActivity.showToastTips("手机微信版本太低，请升级后重试");
				mainActivity.letUserLogout();
				break;
			}
			case 2002:{
				mainActivity.showToastTips("用户取消授权，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 2003:{
				mainActivity.showToastTips("用户拒绝了授权，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 2004:{
				mainActivity.showToastTips("微信登录失败，请重试");
				mainActivity.letUserLogout();
				break;
			}
			case 3100:{
				mainActivity.showToastTips("您尚未登录或者之前的登录已过期，请重试");
				mainActivity.letUserLogout();
				break;
			}
			// 3101 only shows a toast and keeps the session. Any flag not listed here is ignored,
			// though the open id has already been stored.
			case 3101:{
				mainActivity.showToastTips("您的账号没有进行实名认证，请实名认证后重试");
				break;
			}
	    }
		
	}
	@Override
	public void OnWakeupNotify(WakeupRet ret) {
		// The platform is recorded for every wakeup, whatever the flag.
		GameMainActivity.platform = ret.platform;
		  // 3303 calls showDiffLogin and 3301 only shows a toast. Every other flag gets no further
		  // handling.
		  switch (ret.flag) {
		  case 3303:{
			  mainActivity.showDiffLogin();
			  break;
		  }
		  case 3301:{
			  mainActivity.showToastTips("没有有效的票据,请重新登录");
			  break;
		  }
		  default:
			  break;
		  }
		
	}
	
	//YSDK 获取 UserInfo的回调
	@Override
	public void OnRelationNotify(UserRelationRet relationRet) {
        // Builds multi-line text from the result only for logging; nothing is forwarded.
        String msg = "";
        msg += "flag:" + relationRet.flag + "\n";
        msg += "msg:" + relationRet.msg+ "\n";
        msg += "platform:" + relationRet.platform+ "\n";
        // Only the first person is reported. A null or empty list appends an error line instead.
        if (relationRet.persons != null && relationRet.persons.size() > 0) {
            PersonInfo info = relationRet.persons.firstElement();
            msg += "nick_name: " + info.nickName + "\n";
            msg += "open_id: " + info.openId + "\n";
            msg += "userId: " + info.userId + "\n";
            msg += "gender: " + info.gender + "\n";
            msg += "picture_small: " + info.pictureSmall + "\n";
            msg += "picture_middle: " + info.pictureMiddle + "\n";
            msg += "picture_large: " + info.pictureLarge + "\n";
            msg += "provice: " + info.province + "\n";
            msg += "city: " + info.city + "\n";
            msg += "country: " + info.country + "\n";
            // The header is prepended after the fields are added, so it appears only when a person
            // was found.
            msg = "UserInfoResponse json: \n" + msg;
        } else {
            msg += "relationRet.persons is bad";
        }
		Log.d(TAG, msg);
		
	}
	
	@Override
	public String OnCrashExtMessageNotify() {
				final Date nowTime = new Date();
		        // The returned crash text carries the current time, formatted in the device's
		        // default time zone.
		        final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		        return "new Upload extra crashing message for bugly on " + sf.format(nowTime);
	}
	
	@Override
	public byte[] OnCrashExtDataNotify() {
		// No binary extra data is supplied for crash reports.
		return null;
	}
	
	@Override
	public void OnPayNotify(PayRet ret) 
	{
		// When ret.ret is 0 the outcome comes from payState; otherwise the error comes from flag.
		if(ret.ret == 0)
		{
			// A payState outside 0, 1, 2 and -1 shows nothing.
			switch(ret.payState)
			{
				case 0:
					mainActivity.showToastTips("支付成功");
					break;
				case 1:
					mainActivity.showToastTips("用户取消支付："+ret.toString());
					break;
				case 2:
					mainActivity.showToastTips("支付异常"+ret.toString());
					break;
				case -1:
					mainActivity.showToastTips("用户支付结果未知，建议查询余额："+ret.toString());
					break;
			}
		}
		else
		{
			switch(ret.flag)
			{
				case 4001:
					mainActivity.showToastTips("用户取消支付："+ret.toString());
					break;
				case 4002:
					mainActivity.showToastTips("支付失败，参数错误"+ret.toString());
					break;
				// 3100 is the same code that login treats as an expired session, so a payment with
				// it also logs the user out.
				case 3100:
					mainActivity.showToastTips("登录态过期，请重新登录："+ret.toString());
					mainActivity.letUserLogout();
					break;
				// Any other error flag gets a generic toast with the full result text.
				default:
					mainActivity.showToastTips("支付异常"+ret.toString());
					break;
			}
		}
	}
}
