// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.pay;

import com.tencent.ysdk.framework.common.BaseRet;

public class PayRet extends BaseRet {
	public int payState;

	@Override
	public String toString() {
		return "ret=" + ret + ", flag=" + flag + ", msg=" + msg + ", platform=" + platform + ", payState=" + payState;
	}
}
