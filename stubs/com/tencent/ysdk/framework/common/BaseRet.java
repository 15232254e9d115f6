// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.framework.common;

public class BaseRet {
	public int ret;
	public int flag;
	public String msg;
	public int platform;
}
