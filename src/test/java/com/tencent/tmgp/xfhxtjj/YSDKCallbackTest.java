/*
 * Drives YSDKCallback through the static listeners that YSDKApi keeps, and checks its effects
 * through the Robolectric log and the latest toast, because the Unity, YSDK and publisher classes
 * only log. setUp builds a GameMainActivity first, which registers the callback; each test then
 * calls the activity, a listener, or a fresh callback.
 */
package com.tencent.tmgp.xfhxtjj;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

import android.app.AlertDialog;
import android.content.Intent;

import com.shiyue.game.config.AppConfig;
import com.shiyue.game.sdk.SeparateRegistration;
import com.shiyuegame.fswy.GameMainActivity;
import com.tencent.tmgp.xfhxtjj.wxapi.WXEntryActivity;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.pay.PayRet;
import com.tencent.ysdk.module.user.*;

import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class YSDKCallbackTest {
	private GameMainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
	}

	/**
	 * True if any captured log message contains the text; logs pile up within a test, so ShadowLog
	 * is cleared before checking that something did not happen.
	 */
	private boolean logged(String text) {
		return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(text));
	}

	/**
	 * Fakes a login notice with the fixed open id "oid", bypassing YSDKApi.login, which here
	 * always answers with a failure flag.
	 */
	private void notifyLogin(int flag, int platform) {
		UserLoginRet ret = new UserLoginRet();
		ret.flag = flag;
		ret.platform = platform;
		ret.open_id = "oid";
		YSDKApi.userListener.OnLoginNotify(ret);
	}

	@Test
	public void loginSuccessReachesUnityOncePerLogin() {
		activity.login(2);
		notifyLogin(0, 2);
		assertTrue(logged("SdkGameObject.OnloginOnFinish(oid)"));
		assertEquals("oid", AppConfig.openid);
		assertEquals("2", AppConfig.logintype);
		assertEquals("2", SeparateRegistration.getInstance().retrunLoginType(activity));
		// With logined cleared by the successful notice, the repeated notice below must not reach
		// Unity.
		assertFalse(activity.logined);
		ShadowLog.clear();
		notifyLogin(0, 2);
		assertFalse(logged("OnloginOnFinish"));
		SeparateRegistration.getInstance().saveLoginType(activity, "0");
		activity.login(1);
		notifyLogin(0, 1);
		assertTrue(logged("OnloginOnFinish"));
		assertFalse(logged("thirdquery"));
	}

	@Test
	public void loginFailuresShowTheirToasts() {
		// Flags and toasts pair by index; only the first two, 1002 and 2004, must also log out, as
		// i < 2 encodes.
		int[] flags = {1002, 2004, 3101};
		String[] toasts = {"QQ登录失败，请重试", "微信登录失败，请重试", "您的账号没有进行实名认证，请实名认证后重试"};
		for (int i = 0; i < 3; i++) {
			ShadowLog.clear();
			notifyLogin(flags[i], 0);
			assertEquals(toasts[i], getTextOfLatestToast());
			assertEquals(i < 2, logged("logout()"));
		}
	}

	@Test
	public void wakeupRecordsThePlatformAndAsksForOtherAccount() {
		// The extras reach handleIntent from onCreate; flag 3303 must record platform 2 and open
		// the other-account dialog.
		var controller = Robolectric.buildActivity(GameMainActivity.class, new Intent().putExtra("flag", 3303).putExtra("platform", 2)).setup();
		assertEquals(2, GameMainActivity.platform);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The button's click handler runs through the main looper, so it is idled before the
		// switchUser log is checked.
		ShadowLooper.idleMainLooper();
		assertTrue(logged("switchUser(true)"));
		controller.newIntent(new Intent().putExtra("flag", 3301));
		assertEquals("没有有效的票据,请重新登录", getTextOfLatestToast());
	}

	@Test
	public void userInfoReachesTheLog() {
		UserRelationRet ret = new UserRelationRet();
		YSDKApi.userListener.OnRelationNotify(ret);
		assertTrue(logged("relationRet.persons is bad"));
		PersonInfo info = new PersonInfo();
		info.nickName = "nick";
		ret.persons = new Vector<>();
		ret.persons.add(info);
		YSDKApi.userListener.OnRelationNotify(ret);
		assertTrue(logged("nick_name: nick"));
	}

	@Test
	public void crashExtrasCarryTodaysDate() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		assertTrue(YSDKApi.buglyListener.OnCrashExtMessageNotify().startsWith("new Upload extra crashing message for bugly on " + today));
		assertNull(YSDKApi.buglyListener.OnCrashExtDataNotify());
	}

	@Test
	public void paymentAnswersShowTheirToasts() {
		// recharge here always answers with payState 1, which must show as a cancellation toast.
		activity.pay("1", "60");
		assertTrue(getTextOfLatestToast().startsWith("用户取消支付："));
		// A fresh PayRet has ret, flag and payState all 0, which must read as success; ret 1 with
		// flag 3100 must also log out.
		PayRet ret = new PayRet();
		var callback = new YSDKCallback(activity);
		callback.OnPayNotify(ret);
		assertEquals("支付成功", getTextOfLatestToast());
		ret.ret = 1;
		ret.flag = 3100;
		callback.OnPayNotify(ret);
		assertTrue(getTextOfLatestToast().startsWith("登录态过期，请重新登录："));
		assertTrue(logged("logout()"));
	}

	@Test
	public void weChatEntryHandsOnTheWakeupAndFinishes() {
		// Only create(), since the entry activity finishes in onCreate; the wakeup must still set
		// the platform.
		var controller = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("flag", 0).putExtra("platform", 1)).create();
		assertEquals(1, GameMainActivity.platform);
		assertTrue(controller.get().isFinishing());
	}
}
