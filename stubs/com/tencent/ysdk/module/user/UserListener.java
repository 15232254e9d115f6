// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.user;

public interface UserListener {
	void OnLoginNotify(UserLoginRet ret);
	void OnWakeupNotify(WakeupRet ret);
	void OnRelationNotify(UserRelationRet relationRet);
}
