/*
 * Checks that GET, POST and async requests from HttpUtils reach the server's echo path carrying
 * client type gameunion and a signature. The echo endpoint returns the request's method, query and
 * form as JSON, so each reply is parsed to inspect what was sent.
 */
package com.qihoo.gamecenter.sdk.suspend.log.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
	private final SdkServer server = new SdkServer();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void getPostAndAsyncRequestsAreSignedForTheGameUnion() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		String url = server.getBaseUrl() + "echo";

		// GET adds clienttype and a 32-character sign to the query beside the given parameter.
		JSONObject get = new JSONObject(HttpUtils.httpGet(context, url, Collections.singletonMap("a", "1"), "ua", false).content);
		assertEquals("1", get.getJSONObject("query").getString("a"));
		assertEquals("gameunion", get.getJSONObject("query").getString("clienttype"));
		assertEquals(32, get.getJSONObject("query").getString("sign").length());

		// POST sends the second map as the form, where a 32-character signid is added, and
		// clienttype still goes in the query.
		JSONObject post = new JSONObject(HttpUtils.httpPost(context, url, Collections.singletonMap("u", "1"),
				Collections.singletonMap("b", "2"), "ua").content);
		assertEquals("POST", post.getString("method"));
		assertEquals("gameunion", post.getJSONObject("query").getString("clienttype"));
		assertEquals("2", post.getJSONObject("form").getString("b"));
		assertEquals(32, post.getJSONObject("form").getString("signid").length());

		final HttpResult[] async = new HttpResult[1];
		// The async call delivers its result through the callback, and the echoed content still
		// carries a=3.
		HttpUtils.requestAsync(context, url, Collections.singletonMap("a", "3"), new HttpCallback() {
			@Override
			public void onResult(HttpResult result) {
				async[0] = result;
			}
		}, "ua", false);
		SdkTests.await(() -> async[0] != null);
		assertTrue(async[0].content.contains("\"a\":\"3\""));
	}
}
