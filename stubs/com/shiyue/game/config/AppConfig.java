// Stand-in for the publisher's game SDK, not served: the account values it shares.
package com.shiyue.game.config;

public class AppConfig {
	public static String openid, Account_id, logintype;
}
