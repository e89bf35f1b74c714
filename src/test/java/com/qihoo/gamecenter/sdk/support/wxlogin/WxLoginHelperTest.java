/*
 * Checks that the login helper fails when it finds no client app: after initialize it reports
 * unavailable, and doWxAuth2 calls back asynchronously with code -1 and the toast text shown.
 */
package com.qihoo.gamecenter.sdk.support.wxlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.qihoo.stub.SdkTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WxLoginHelperTest {
	@Test
	public void withoutTheWeChatAppTheLoginFailsWithItsReason() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		WxLoginHelper helper = new WxLoginHelper();
		helper.initialize(context);
		assertFalse(helper.isWxAvailable());

		// The array lets the anonymous callback store its result, and the test waits until it is
		// set.
		final LoginResult[] result = new LoginResult[1];
		helper.doWxAuth2(context, new WxLoginHelper.LoginCallback() {
			@Override
			public void onLoginResult(LoginResult loginResult) {
				result[0] = loginResult;
			}
		});
		SdkTests.await(() -> result[0] != null);
		assertEquals(-1, result[0].code);
		assertEquals("未检测到微信客户端，请安装后重试~", result[0].toastText);
	}
}
