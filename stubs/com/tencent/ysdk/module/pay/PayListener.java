// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.pay;

public interface PayListener {
	void OnPayNotify(PayRet ret);
}
