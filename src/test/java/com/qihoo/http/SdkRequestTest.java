/*
 * Robolectric tests that send the SDK's HTTP requests to a local SdkServer, which is started
 * before each test and stopped after it. Each request reports through one shared callback that
 * stores its RequestInfo in result. Tests that get their answer on another thread poll with
 * waitForResult. The last test checks the file downloader against the same server.
 */
package com.qihoo.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.qihoo.net.http.request.RequestCallback;
import com.qihoo.net.http.request.RequestInfo;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.security.Security;
import java.util.HashMap;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SdkRequestTest {
	private final SdkServer server = new SdkServer();
	/**
	 * A one-element array lets the anonymous callback store the result, since a local variable it
	 * captures could not be reassigned.
	 */
	private final RequestInfo[] result = new RequestInfo[1];
	private final RequestCallback callback = new RequestCallback() {
		@Override
		public void onResult(RequestInfo info) {
			result[0] = info;
		}
	};

	@Before
	public void startServer() throws Exception {
		// RsaEncryptor's "RSA/None/PKCS1Padding" comes from a provider, as on Android
		Security.addProvider(new BouncyCastleProvider());
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void signedRequestSendsTheCommonParametersAndReturnsTheReply() throws Exception {
		SignedRequester requester = new SignedRequester();
		requester.addHeader("X-Game", "w2v");
		HashMap<String, String> query = new HashMap<String, String>();
		query.put("uid", "7");
		HashMap<String, String> body = new HashMap<String, String>();
		body.put("note", "a b+c/d");
		// The result is read right after this call without waiting, so the test expects the
		// callback to have run before it returns.
		assertTrue(requester.requestWithDefaultContext(server.getBaseUrl() + "api/user?", query, body, callback));

		assertEquals(0, result[0].errno);
		// The server sends back, under received, the parameters it got, so the asserts that follow
		// see what the requester actually sent.
		JSONObject received = new JSONObject(result[0].response).getJSONObject("received");
		assertEquals("7", received.getString("uid"));
		assertEquals("w2v-sdk-appkey", received.getString("appkey"));
		assertEquals(RuntimeEnvironment.getApplication().getPackageName(), received.getString("pname"));
		// Only the presence of these signing fields is checked, because their values change from
		// run to run.
		assertTrue(received.has("rkey") && received.has("signid") && received.has("m2"));
		// The space, plus and slash come back unchanged, so the body is encoded and decoded
		// without loss.
		assertEquals("a b+c/d", received.getString("note"));
		SdkServer.Request request = server.getRequests().get(0);
		assertEquals("POST", request.method);
		assertEquals("w2v", request.header("X-Game"));
	}

	@Test
	public void encryptedTaskPostsItsBodyAsAMultipartForm() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// No query parameters are passed; the JSON body goes in a StringBuilder and is sent as the
		// form part that the next assert checks.
		assertTrue(new RequestTask().request(activity, server.getBaseUrl() + "api/config?", null,
				new StringBuilder("{\"qid\":\"42\"}"), callback));
		waitForResult();

		assertEquals(0, result[0].errno);
		assertEquals("42", new JSONObject(result[0].response).getJSONObject("data").getString("qid"));
		assertTrue(server.getRequests().get(0).header("Content-Type").startsWith("multipart/form-data"));
	}

	@Test
	public void aRefusedConnectionReachesTheCallbackAsAnError() throws Exception {
		CommonParamRequester requester = new CommonParamRequester();
		// The server is stopped first, so the connection is refused and the callback gets an error
		// with no response.
		server.stop();
		requester.requestFromActivity(Robolectric.buildActivity(Activity.class).setup().get(), server.getBaseUrl() + "api/user?", null, null, callback);
		waitForResult();
		assertNotNull(result[0].error);
		assertNull(result[0].response);
		// The server is restarted so that stopServer runs on a live server.
		server.start();
	}

	@Test
	public void downloaderWritesTheFile() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sound.mp3");
		assertTrue(HttpDownloader.downloadFile(server.getBaseUrl() + "files/sound.mp3", file.getPath()));
		// 4096 is the size of the file that the server serves at this path.
		assertEquals(4096, file.length());
		// an error status is no download
		assertFalse(HttpDownloader.downloadFile(server.getBaseUrl() + "missing.mp3", file.getPath() + ".2"));
	}

	/**
	 * This waits for the callback on a background thread, running the main looper between checks
	 * until result is set or 30 seconds pass.
	 */
	private void waitForResult() throws Exception {
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return result[0] != null;
			}
		});
	}
}
