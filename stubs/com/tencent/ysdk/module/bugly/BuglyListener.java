// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.bugly;

public interface BuglyListener {
	String OnCrashExtMessageNotify();
	byte[] OnCrashExtDataNotify();
}
