package com.tencent.tmgp.xfhxtjj.wxapi;

import com.tencent.ysdk.module.user.impl.wx.YSDKWXEntryActivity;

/** 微信客户端回调activity示例 */
public class WXEntryActivity extends YSDKWXEntryActivity {

}
