// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.framework.common;

public enum ePlatform {
	None, QQ, WX;

	public int val() {
		return ordinal();
	}
}
