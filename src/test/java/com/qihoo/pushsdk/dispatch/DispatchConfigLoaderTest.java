/*
 * Tests the DispatchConfigLoader singleton against a local SdkServer. It checks that a push server
 * address comes first from the dispatch list and then from the loader's cache. It also checks that
 * a refused list gives error 2 and a list without data gives error 3. Loads finish asynchronously
 * and report through a listener that records the config, the success flag and the error code, and
 * waitForLoads polls until enough records exist. serverUrl, StackConfig's app id and the singleton
 * carry over between tests, so each test sets the ones it relies on.
 */
package com.qihoo.pushsdk.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.pushsdk.utils.SharePreferenceUtils;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DispatchConfigLoaderTest {
	private final SdkServer server = new SdkServer();
	private final List<Object[]> loads = new ArrayList<Object[]>();
	private final ConfigLoadListener listener = new ConfigLoadListener() {
		@Override
		public synchronized void onConfigLoad(ConfigHolder holder, PushConfig config, boolean ok, int errCode, boolean needRetry) {
			loads.add(new Object[] {config, ok, errCode});
		}
	};

	@Before
	public void startServer() throws Exception {
		server.start();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void theListenerGetsAPushServerFromTheDispatchListThenFromItsCache() throws Exception {
		DispatchConfigLoader loader = DispatchConfigLoader.getInstance(RuntimeEnvironment.getApplication());
		DispatchConfigLoader.serverUrl = server.getBaseUrl() + "push/list/get";
		StackConfig.getInstance().setAppId("w2v");
		loader.loadPushConfigure(listener, false);
		waitForLoads(1);
		PushConfig config = (PushConfig) loads.get(0)[0];
		assertEquals(true, loads.get(0)[1]);
		// The list reply names the local server's own address and port as the push server.
		assertEquals("127.0.0.1", config.getServerIp());
		assertEquals(server.getPort(), config.getServerPort());
		// The app id set above is sent as the "product" query parameter.
		assertTrue(server.getRequests().get(0).query.get("product").equals("w2v"));

		// This second load is answered from the cache: the server still holds only its first
		// request.
		loader.loadPushConfigure(listener, true);
		waitForLoads(2);
		assertEquals("127.0.0.1", ((PushConfig) loads.get(1)[0]).getServerIp());
		assertEquals(1, server.getRequests().size());
	}

	@Test
	public void aRefusedListGivesTheListenerError2() throws Exception {
		DispatchConfigLoader loader = DispatchConfigLoader.getInstance(RuntimeEnvironment.getApplication());
		DispatchConfigLoader.serverUrl = server.getBaseUrl() + "push/list/get";
		// The singleton may still hold the first test's entry, so the cache is cleared. The empty
		// app id then gets the list refused.
		loader.configCache.clear();
		StackConfig.getInstance().setAppId("");
		loader.loadPushConfigure(listener, false);
		waitForLoads(1);
		assertFalse((Boolean) loads.get(0)[1]);
		assertEquals(2, loads.get(0)[2]);
	}

	@Test
	public void aWebListWithoutDataGivesTheListenerError3() throws Exception {
		// The loader and the settings store are made afresh on this test's application.
		for (Class<?> single : new Class<?>[] {DispatchConfigLoader.class, SharePreferenceUtils.class}) {
			// Nulling each static instance makes getInstance build a new loader and settings store
			// for this application.
			Field instance = single.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, null);
		}
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("qihoo_push_sdk", Context.MODE_PRIVATE);
		// The flag is stored before the loader is made and removed in the finally block.
		prefs.edit().putBoolean("support_open_api", false).commit();
		try {
			DispatchConfigLoader loader = DispatchConfigLoader.getInstance(RuntimeEnvironment.getApplication());
			DispatchConfigLoader.serverUrl = server.getBaseUrl() + "push/v1/list/ip";
			// A reply with errno "0" and no data field must give error 3.
			server.route("/push/v1/list/ip", request -> SdkServer.Reply.json("{\"errno\":\"0\"}"));
			StackConfig.getInstance().setAppId("w2v");
			loader.loadPushConfigure(listener, false);
			waitForLoads(1);
			assertEquals(3, loads.get(0)[2]);
		} finally {
			prefs.edit().remove("support_open_api").commit();
		}
	}

	/**
	 * Blocks in SdkTests.await until at least n loads are recorded, reading the list size under
	 * the listener's lock.
	 */
	private void waitForLoads(final int n) throws Exception {
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				synchronized (listener) {
					return loads.size() >= n;
				}
			}
		});
	}
}
