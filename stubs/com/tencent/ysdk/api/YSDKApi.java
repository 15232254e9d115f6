// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.api;

import android.content.Intent;
import android.util.Log;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.bugly.BuglyListener;
import com.tencent.ysdk.module.pay.PayListener;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;
import com.tencent.ysdk.module.user.WakeupRet;

public class YSDKApi {
	private static final String TAG = "YSDK";
	public static UserListener userListener;
	public static BuglyListener buglyListener;

	public static void setUserListener(UserListener listener) {
		userListener = listener;
	}

	public static void setBuglyListener(BuglyListener listener) {
		buglyListener = listener;
	}

	// An int extra "flag" makes a wakeup.
	public static void handleIntent(Intent intent) {
		if (userListener != null && intent.hasExtra("flag")) {
			WakeupRet ret = new WakeupRet();
			ret.flag = intent.getIntExtra("flag", 0);
			ret.platform = intent.getIntExtra("platform", 0);
			userListener.OnWakeupNotify(ret);
		}
	}

	// This device has neither QQ nor WeChat.
	public static void login(ePlatform platform) {
		UserLoginRet ret = new UserLoginRet();
		ret.platform = platform.val();
		// Answers at once with a fixed flag and no sign-in, unlike YSDK, which starts the QQ or
		// WeChat login.
		ret.flag = platform == ePlatform.QQ ? 1004 : 2000;
		userListener.OnLoginNotify(ret);
	}

	public static void logout() {
		Log.d(TAG, "logout()");
	}

	public static void switchUser(boolean switchToLaunchUser) {
		Log.d(TAG, "switchUser(" + switchToLaunchUser + ")");
	}

	// Billing stand-in: unpaid, cancelled.
	public static void recharge(String zoneId, String saveValue, boolean isCanChange, byte[] resData, String ysdkExt, PayListener listener) {
		// No payment screen, unlike YSDK: always payState 1, and every argument but the listener
		// is ignored.
		PayRet ret = new PayRet();
		ret.payState = 1;
		listener.OnPayNotify(ret);
	}
}
