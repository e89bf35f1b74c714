/*
 * Robolectric test of StatAgent against a local SdkServer, with AppConfig's control and upload
 * URLs pointed at it before each test. A single test goes through the agent's steps in order, and
 * each step builds on the state left by the one before. First the control config is fetched, and
 * an event is stored under the batch policy and sent when the network comes up in immediate mode.
 * Then the realtime policy sends events at once and self-error reports are capped, and finally the
 * background listener starts the survival service. The helpers wait for the reporter's executor or
 * for the nth upload.
 */
package com.qihoo.qpush.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.qihoo.qpush.report.event.EventReporter;
import com.qihoo.qpush.report.network.SurvivalService;
import com.qihoo.qpush.report.util.AppConfig;
import com.qihoo.stub.PushRoutes;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class StatAgentTest {
	private final SdkServer server = new SdkServer();
	private Application app;

	@Before
	public void startServer() throws Exception {
		server.start();
		app = RuntimeEnvironment.getApplication();
		// AppConfig holds the control and upload URLs in static fields, so they are pointed at
		// this test's server before each run.
		AppConfig.controlUrl = server.getBaseUrl() + "stat/control/";
		AppConfig.uploadUrl = server.getBaseUrl() + "stat/upload";
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void eventsAreStoredUploadedAndSteeredByTheControlConfig() throws Exception {
		// PushRoutes serves this JSON as the control config for the app key; the sampling and
		// limit entries are what the checks after the first flush read back.
		PushRoutes.controlConfigs.put("w2v-sdk-appkey", "{\"a\":\"7\",\"s\":{\"ea\":100,\"eb\":0},\"t\":{\"login_limit\":5},\"g\":{\"r\":2}}");
		StatAgent.initialize(app);
		StatAgent.setChannel(app, "store7");
		StatAgent.onEvent(app, "login");
		flush();
		// the control config came first: mode B is sampled out, the counter is set
		assertTrue(server.getRequests().get(0).path.startsWith("/stat/control/w2v-sdk-appkey.html"));
		assertFalse(AppConfig.shouldSample(app, Mode.B.name()));
		// The control config's login_limit is stored as counter_login_limit in the qhstat_config
		// preferences.
		assertEquals(5L, app.getSharedPreferences("qhstat_config", Context.MODE_PRIVATE).getLong("counter_login_limit", 0L));
		// batch policy: stored, not sent; network up sends it in immediate mode
		assertEquals(0, uploads().size());
		StatAgent.setImmediateReport(true);
		// The connectivity broadcast is what triggers sending the stored batch once immediate mode
		// is on.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		JSONObject first = waitForUpload(1);
		assertEquals("login", first.getJSONArray("records").getJSONObject(0).getJSONObject("data").getString("id"));
		// The channel set right after initialize is sent in the common section of the upload.
		assertEquals("store7", first.getJSONObject("common").getString("ch"));

		// realtime policy: an event goes at once; self error reports stop at 3
		StatAgent.setDefaultReportPolicy(app, 1);
		// Four errors are reported, but the second upload holds only three, so the fourth is
		// dropped by the cap.
		for (int i = 0; i < 4; i++) {
			StatAgent.onError(app, "boom " + i, "dcsdk");
		}
		// This makes sure the error reports are queued before the buy event, which then sends them
		// all in one upload.
		flush();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("item", "sword");
		StatAgent.onEventWithParams(app, "buy", params);
		JSONArray records = waitForUpload(2).getJSONArray("records");
		// Three errors plus the buy event make four records, and the buy event comes last, at
		// index 3.
		assertEquals(4, records.length());
		assertEquals(3, kinds(records, "error"));
		assertEquals("sword", records.getJSONObject(3).getJSONObject("data").getJSONObject("params").getString("item"));

		// the background listener starts the survival service on a network change, once a day
		StatAgent.registerBackgroundListener(app);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				Intent started = shadowOf(app).peekNextStartedService();
				return started != null && started.getComponent().getClassName().equals(SurvivalService.class.getName());
			}
		});
	}

	/**
	 * Submitting an empty task and waiting on it returns only after the tasks queued before it, as
	 * long as the executor runs one task at a time in order.
	 */
	private void flush() throws Exception {
		EventReporter.executor.submit(new Runnable() {
			@Override
			public void run() {
			}
		}).get();
	}

	private List<JSONObject> uploads() throws Exception {
		List<JSONObject> uploads = new ArrayList<JSONObject>();
		// The request list is copied before looping because the server adds to it from its own
		// threads.
		for (SdkServer.Request request : new ArrayList<SdkServer.Request>(server.getRequests())) {
			if (request.path.equals("/stat/upload")) {
				uploads.add(new JSONObject(request.bodyText()));
			}
		}
		return uploads;
	}

	/**
	 * n counts from 1: this waits until at least n uploads have arrived and returns the nth.
	 */
	private JSONObject waitForUpload(final int n) throws Exception {
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() throws Exception {
				return uploads().size() >= n;
			}
		});
		return uploads().get(n - 1);
	}

	private static int kinds(JSONArray records, String kind) {
		int n = 0;
		for (int i = 0; i < records.length(); i++) {
			// A record with no kind gives an empty string from optString, so it is never counted.
			n += kind.equals(records.optJSONObject(i).optString("kind")) ? 1 : 0;
		}
		return n;
	}
}
