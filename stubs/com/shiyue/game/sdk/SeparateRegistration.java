// Stand-in for the publisher's game SDK, not served: keeps the login type, logs the account query.
package com.shiyue.game.sdk;

import android.content.Context;
import android.util.Log;

public class SeparateRegistration {
	private static final SeparateRegistration instance = new SeparateRegistration();

	public static SeparateRegistration getInstance() {
		return instance;
	}

	public String retrunLoginType(Context context) {
		return context.getSharedPreferences("SeparateRegistration", Context.MODE_PRIVATE).getString("logintype", "");
	}

	public void saveLoginType(Context context, String logintype) {
		context.getSharedPreferences("SeparateRegistration", Context.MODE_PRIVATE).edit().putString("logintype", logintype).apply();
	}

	public void thirdquery(Context context, String openid, String logintype) {
		Log.d("SeparateRegistration", "thirdquery(" + openid + ", " + logintype + ")");
	}
}
