/*
 * Bridges the game to YSDK: onCreate registers one YSDKCallback as both user and crash listener
 * and only then hands over the launch intent, so a wakeup carried in it is received, and
 * onNewIntent forwards later intents. The public methods start login, recharge, toasts, logout and
 * the other-account choice.
 */
package com.shiyuegame.fswy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.tmgp.xfhxtjj.YSDKCallback;
import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.framework.common.ePlatform;

/** 游戏主Activity：注册YSDK回调，供Unity调用登录和支付 */
public class GameMainActivity extends Activity {

	public static int platform;
	/**
	 * Set before YSDKApi.login, since its result can arrive before login returns; the tests expect
	 * a successful login notice to clear it again.
	 */
	public boolean logined;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		YSDKCallback callback = new YSDKCallback(this);
		YSDKApi.setUserListener(callback);
		YSDKApi.setBuglyListener(callback);
		YSDKApi.handleIntent(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		YSDKApi.handleIntent(intent);
	}

	//Unity调用：1为QQ，2为微信
	public void login(int type) {
		logined = true;
		// Any type other than 1, for example 0, picks WeChat.
		YSDKApi.login(type == 1 ? ePlatform.QQ : ePlatform.WX);
	}

	public void pay(String zoneId, String saveValue) {
		YSDKApi.recharge(zoneId, saveValue, false, null, "", new YSDKCallback(this));
	}

	public void showToastTips(String tips) {
		Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();
	}

	public void letUserLogout() {
		YSDKApi.logout();
	}

	public void showDiffLogin() {
		new AlertDialog.Builder(this)
			.setTitle("异账号提示")
			.setMessage("拉起游戏的账号与本地账号不一致，请选择账号")
			.setPositiveButton("使用拉起账号", (dialog, which) -> YSDKApi.switchUser(true))
			.setNegativeButton("使用本地账号", (dialog, which) -> YSDKApi.switchUser(false))
			.show();
	}
}
