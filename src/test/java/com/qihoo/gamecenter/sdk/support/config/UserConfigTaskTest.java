/*
 * Checks that the user config task asks the server for switches only when login cookies exist, and
 * parses the reply into a config result. run executes the task for a user id and waits for its
 * callback. The base URL points at the local server before each test, and cookies and base URL are
 * cleared after.
 */
package com.qihoo.gamecenter.sdk.support.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.qihoo.gamecenter.sdk.common.http.RequestTask;
import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.stub.SdkHosts;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserConfigTaskTest {
	private final SdkServer server = new SdkServer();

	@Before
	public void start() throws Exception {
		server.start();
		SdkHosts.baseUrl = server.getBaseUrl();
	}

	@After
	public void stop() {
		CookieStore.setCookies(null);
		SdkHosts.baseUrl = null;
		server.stop();
	}

	/**
	 * The slot starts out holding the test object itself, so a null config can be told apart from
	 * no reply yet; the wait ends on any other value.
	 */
	private Object run(String userId) throws Exception {
		final Object[] result = {this};
		new UserConfigTask(RuntimeEnvironment.getApplication(), new RequestTask.Callback() {
			@Override
			public void onResult(Object config) {
				result[0] = config;
			}
		}).execute(userId);
		SdkTests.await(() -> result[0] != this);
		return result[0];
	}

	@Test
	public void theSwitchesComeFromTheServersReplyForTheLoggedInUser() throws Exception {
		// Without cookies the callback gets null and no request is made.
		assertNull(run("1001"));
		assertEquals(0, server.getRequests().size());

		CookieStore.setCookies(new String[] {"Q=q1", "T=t1"});
		UserConfigTask.ConfigResult config = (UserConfigTask.ConfigResult) run("1001");
		SdkServer.Request request = server.getRequests().get(0);
		assertEquals("/mobile/user_config_v3", request.path);
		// The body is form encoded and starts with either d= or k=.
		assertTrue(request.bodyText().startsWith("d=") || request.bodyText().startsWith("k="));
		assertTrue(config.isShowMessage());
		// The parsed reply gives a 300000 message interval, has-mobile-pwd 1 and credit verify
		// amount 10000. The raw JSON is kept, and its forum URL carries the user id 1001.
		assertEquals(300000, config.getMessageMinInterval());
		assertFalse(config.isShowMemoryClear());
		assertTrue(config.isShowBbs());
		assertEquals("https://bbs.gamesdk.example/user/1001", new JSONObject(config.getResponseJson())
				.getJSONObject("module_config").getJSONObject("switch").getJSONObject("forum").getString("url"));
		assertEquals(1, config.getHasMobilePwd());
		assertEquals(10000, config.getCreditVerifyAmount());
	}
}
