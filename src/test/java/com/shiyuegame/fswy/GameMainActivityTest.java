/*
 * Checks that the app's launcher intent resolves to GameMainActivity, since the class name is
 * loaded by reflection and cast, and that a QQ login on a device with neither QQ nor WeChat ends
 * in the not-installed toast.
 */
package com.shiyuegame.fswy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
	@Test
	public void startsFromLauncherAndLogsInThroughYSDK() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		GameMainActivity activity = (GameMainActivity) Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		activity.login(1);
		assertEquals("手机未安装手Q，请安装后重试", ShadowToast.getTextOfLatestToast());
	}
}
