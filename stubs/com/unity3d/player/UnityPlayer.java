// Stand-in for the Unity engine: messages to the game are logged.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs, unlike Unity, which calls the method on the named GameObject.
		Log.d("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
