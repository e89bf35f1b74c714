/*
 * Sends requests through HttpExecutor to an SdkServer on the loopback interface. It covers GET
 * with a query, form and raw POST, GET with cookies from CookieStore, and downloads with and
 * without a content length. It also covers a request to a stopped server. The echo path answers
 * with a JSON envelope whose content field is a JSON string describing the request, which
 * content() unwraps. CookieStore is static, so it is cleared after every test.
 */
package com.qihoo.gamecenter.sdk.common.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.qihoo.gamecenter.sdk.common.session.CookieStore;
import com.qihoo.stub.SdkServer;
import com.sun.net.httpserver.HttpServer;

import org.apache.http.entity.StringEntity;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HttpExecutorTest {
	private final SdkServer server = new SdkServer();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
		CookieStore.setCookies(null);
	}

	/**
	 * Parses twice: first the reply, whose error_code must be 0, then its content string. For
	 * example {"error_code":0,"content":"{\"method\":\"GET\"}"} yields {"method":"GET"}.
	 */
	private static JSONObject content(String result) throws Exception {
		JSONObject json = new JSONObject(result);
		assertEquals(0, json.getInt("error_code"));
		return new JSONObject(json.getString("content"));
	}

	@Test
	public void getPostCookiesAndDownloadReachTheServer() throws Exception {
		HttpExecutor executor = HttpExecutor.create(RuntimeEnvironment.getApplication());
		String url = server.getBaseUrl() + "echo";

		// The URL holds a raw space, and the server must read the query value back as "1 2".
		JSONObject get = content(executor.get(url + "?a=1 2"));
		assertEquals("GET", get.getString("method"));
		assertEquals("1 2", get.getJSONObject("query").getString("a"));

		ArrayList<BasicNameValuePair> form = new ArrayList<BasicNameValuePair>();
		form.add(new BasicNameValuePair("name", "ann"));
		assertEquals("ann", content(executor.postForm(url, form)).getJSONObject("form").getString("name"));
		// A raw StringEntity body "a=b" must be read by the server as a form field.
		assertEquals("b", content(executor.post(url, new StringEntity("a=b"))).getJSONObject("form").getString("a"));

		CookieStore.setCookies(new String[] {"Q=q1", "T=t1"});
		// Each cookie is sent followed by its own ';', so two cookies give "Q=q1;T=t1;".
		assertEquals("Q=q1;T=t1;", content(executor.getWithCookie(url, null)).getString("cookie"));

		// The dl folder is not created here, yet the download must still end in a file there.
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "dl/file.bin");
		JSONObject download = new JSONObject(executor.downloadFile(server.getBaseUrl() + "download/a?size=5000", file.getPath()));
		assertEquals("success", download.getString("content"));
		assertEquals(5000, file.length());

		// A chunked reply has no length, and all that came is the file.
		HttpServer chunked = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		chunked.createContext("/", exchange -> {
			// A length of 0 in sendResponseHeaders makes HttpServer send a chunked reply. The same
			// file path is reused, so a size of 3000 rather than 5000 shows the old content was
			// replaced.
			exchange.sendResponseHeaders(200, 0);
			exchange.getResponseBody().write(new byte[3000]);
			exchange.close();
		});
		chunked.start();
		try {
			download = new JSONObject(executor.downloadFile("http://127.0.0.1:" + chunked.getAddress().getPort() + "/b", file.getPath()));
			assertEquals("success", download.getString("content"));
			assertEquals(3000, file.length());
		} finally {
			chunked.stop(0);
		}
	}

	@Test
	public void anUnreachableServerGivesAnError() throws Exception {
		server.stop();
		// The stopped server's URL gives an error code in the returned JSON, not an exception.
		JSONObject json = new JSONObject(HttpExecutor.create(RuntimeEnvironment.getApplication()).get(server.getBaseUrl() + "echo"));
		assertTrue(json.getInt("error_code") != 0);
		// Restarted so the @After method stops a running server, as in every other test.
		server.start();
	}
}
