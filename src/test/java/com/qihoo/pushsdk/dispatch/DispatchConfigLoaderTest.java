package com.qihoo.pushsdk.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class DispatchConfigLoaderTest {
	private final SdkServer server = new SdkServer();
	/**
	 * The loader's thread writes this under the listener's lock, and waitForLoads reads it under
	 * the same lock.
	 */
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
		// The loader is a shared instance and serverUrl is static, so both tests point it at the
		// stub before loading.
		DispatchConfigLoader.serverUrl = server.getBaseUrl() + "push/list/get";
		StackConfig.getInstance().setAppId("w2v");
		loader.loadPushConfigure(listener, false);
		waitForLoads(1);
		PushConfig config = (PushConfig) loads.get(0)[0];
		assertEquals(true, loads.get(0)[1]);
		assertEquals("127.0.0.1", config.getServerIp());
		assertEquals(server.getPort(), config.getServerPort());
		assertTrue(server.getRequests().get(0).query.get("product").equals("w2v"));

		// true takes the cached config: the listener is called again, but no request is sent.
		loader.loadPushConfigure(listener, true);
		waitForLoads(2);
		assertEquals("127.0.0.1", ((PushConfig) loads.get(1)[0]).getServerIp());
		assertEquals(1, server.getRequests().size());
	}

	@Test
	public void aRefusedListGivesTheListenerError2() throws Exception {
		DispatchConfigLoader loader = DispatchConfigLoader.getInstance(RuntimeEnvironment.getApplication());
		DispatchConfigLoader.serverUrl = server.getBaseUrl() + "push/list/get";
		// The shared loader may still hold the other test's config; with it cleared, an empty app
		// id makes the list fail with error 2.
		loader.configCache.clear();
		StackConfig.getInstance().setAppId("");
		loader.loadPushConfigure(listener, false);
		waitForLoads(1);
		assertFalse((Boolean) loads.get(0)[1]);
		assertEquals(2, loads.get(0)[2]);
	}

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
