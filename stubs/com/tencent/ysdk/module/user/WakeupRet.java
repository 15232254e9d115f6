// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.user;

import com.tencent.ysdk.framework.common.BaseRet;

public class WakeupRet extends BaseRet {
}
