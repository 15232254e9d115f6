// Stand-in for Tencent YSDK (QQ/WeChat sign-in, payment).
package com.tencent.ysdk.module.user;

public class PersonInfo {
	public String nickName, openId, userId, gender, pictureSmall, pictureMiddle, pictureLarge, province, city, country;
}
