// Stand-in for Reyun analytics, not served: events are logged.
package com.reyun.sdk;

import android.util.Log;

public class TrackingIO {
	public static void setLoginSuccessBusiness(String accountId) {
		Log.d("TrackingIO", "setLoginSuccessBusiness(" + accountId + ")");
	}
}
