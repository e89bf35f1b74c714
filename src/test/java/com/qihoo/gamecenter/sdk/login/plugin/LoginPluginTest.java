/*
 * Exercises login plugin helpers against a local server: single sign-on without the account app,
 * SMS code requests, launching login tasks by mode, stored switches and texts, and a min-version
 * check and login stat that are sent once. Each helper's static URL is pointed at the server
 * before use. The server's recorded requests are then counted to prove what was sent. Async
 * results are collected in a shared list and awaited with a polling helper.
 */
package com.qihoo.gamecenter.sdk.login.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qihoo.stub.SdkTests;
import com.qihoo.gamecenter.sdk.common.text.TextKey;
import com.qihoo.gamecenter.sdk.login.plugin.login.AppStoreMinVerUpdater;
import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;
import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfigHelper;
import com.qihoo.gamecenter.sdk.login.plugin.login.LoginLauncher;
import com.qihoo.gamecenter.sdk.login.plugin.login.LoginStatSender;
import com.qihoo.gamecenter.sdk.login.plugin.sso.SafeSsoTask;
import com.qihoo.gamecenter.sdk.login.plugin.sso.SendMode;
import com.qihoo.gamecenter.sdk.login.plugin.sso.SmsCodeApi;
import com.qihoo.gamecenter.sdk.login.plugin.sso.SmsCodeRequester;
import com.qihoo.gamecenter.sdk.login.plugin.task.TaskTermination;
import com.qihoo.stub.SdkServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class LoginPluginTest {
	private final SdkServer server = new SdkServer();
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Collects callback output as strings in arrival order; each test checks its size and entries.
	 */
	private final List<String> results = new ArrayList<String>();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Counts recorded requests whose path equals the given one exactly; for example, two hits on
	 * "/system/login" among five requests gives 2.
	 */
	private int requests(String path) {
		int n = 0;
		for (SdkServer.Request request : server.getRequests()) {
			n += request.path.equals(path) ? 1 : 0;
		}
		return n;
	}

	@Test
	public void withoutTheAccountAppSsoIsNotSupportedAndTheCallbackGetsMinusOne() {
		SafeSsoTask task = new SafeSsoTask(app);
		// With no account app present, SSO is reported unsupported. requestGetQT still returns
		// true and calls back at once with -1 and null name and qt, while requestSetQT returns
		// false.
		assertFalse(SafeSsoTask.isSupported(app));
		assertTrue(task.requestGetQT((code, userName, qt) -> results.add(code + " " + userName + " " + qt)));
		assertEquals("[-1 null null]", results.toString());
		assertFalse(task.requestSetQT("user", "nick", "100200", "qt"));
	}

	@Test
	public void theSmsServersReplyReachesTheListener() throws Exception {
		// The base URL is static, so setting it makes the requester talk to the local server.
		SmsCodeApi.baseUrl = server.getBaseUrl();
		SmsCodeRequester requester = new SmsCodeRequester(app, "appid-1");
		// AccountNotExist is expected to go out as send_mode "2" together with the requester's
		// appid, and the listener receives a six-digit code.
		requester.requestSmsCode(6, "13800138000", SendMode.AccountNotExist, results::add);
		SdkTests.await(() -> results.size() == 1);
		assertTrue(results.get(0).matches("\\d{6}"));
		SdkServer.Request request = server.getRequests().get(0);
		assertEquals("2", request.param("send_mode"));
		assertEquals("appid-1", request.param("appid"));

		// The malformed number "123" makes the listener receive a null code.
		requester.requestSmsCode(6, "123", SendMode.AlwaysSend, results::add);
		SdkTests.await(() -> results.size() == 2);
		assertNull(results.get(1));

		// with no server the listener still hears that there is no code
		server.stop();
		requester.requestSmsCode(6, "13800138000", SendMode.AccountNotExist, results::add);
		SdkTests.await(() -> results.size() == 3);
		assertNull(results.get(2));
		// Restarted so the server is running again, as it was when the test began.
		server.start();
	}

	@Test
	public void loginStartsByModeWithTheCommonParamsAndTheSwitchesAndTextsAreKept() throws Exception {
		// The raw HashMap must carry login type "2" plus the common keys v, mid and mgsdk_channel.
		HashMap params = LoginLauncher.buildLoginParams(app);
		assertEquals("2", params.get("mgsdk_login_type"));
		assertTrue(params.containsKey("v") && params.containsKey("mid") && params.containsKey("mgsdk_channel"));

		// Each finished task reports a JSON object naming its task, which this lambda appends to
		// the results.
		TaskTermination termination = results::add;
		LoginConfig config = new LoginConfig();
		// Mode 3 yields AccountLoginTask and mode 4 yields ServiceLoginTask. startTask, called
		// with the last mode (4), yields LoginEntryTask instead.
		for (int mode : new int[] { 3, 4 }) {
			config.setLoginMode(mode);
			LoginLauncher.goLogin(app, null, config, termination, false);
		}
		LoginLauncher.startTask(app, null, config, termination, false);
		SdkTests.await(() -> results.size() == 3);
		assertEquals("AccountLoginTask", new JSONObject(results.get(0)).getString("task"));
		assertEquals("ServiceLoginTask", new JSONObject(results.get(1)).getString("task"));
		assertEquals("LoginEntryTask", new JSONObject(results.get(2)).getString("task"));
		// A null termination is rejected with IllegalArgumentException.
		try {
			LoginLauncher.goLogin(app, null, config, null, false);
			fail();
		} catch (IllegalArgumentException expected) {
		}

		// One-key login is on by default, and setOneKeyLoginOff(app, true) turns it off when read
		// back through the same context.
		assertTrue(LoginConfigHelper.isOneKeyLoginOn(app));
		LoginConfigHelper.setOneKeyLoginOff(app, true);
		assertFalse(LoginConfigHelper.isOneKeyLoginOn(app));
		assertEquals("小明，欢迎回来！", LoginConfigHelper.formatLoginSuccessTips(app, "小明"));
		// After this call, isQuickRegisterRandomAccount returns false when asked with true and
		// true when asked with false.
		LoginConfigHelper.setQuickRegisterRandomAccountSim(app, false);
		assertFalse(LoginConfigHelper.isQuickRegisterRandomAccount(app, true));
		assertTrue(LoginConfigHelper.isQuickRegisterRandomAccount(app, false));
		// Here the upline number comes back as the default that was passed in.
		assertEquals("10690", LoginConfigHelper.getUplineNumber(app, "10690"));
		assertEquals("确定", LoginStrings.getString(TextKey.confirm));
	}

	@Test
	public void theMinVersionIsStoredOnWifiAndTheLoginStatIsSentOncePerInstall() throws Exception {
		// The active network is set to a connected Wi-Fi, under which the min-version check
		// fetches and stores its value.
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
		// Both the updater and the stat sender use static URLs, which are pointed at the local
		// server.
		AppStoreMinVerUpdater.minVerUrl = server.getBaseUrl() + "html/gamecenter/zssdkver.json";
		SharedPreferences prefs = app.getSharedPreferences("qh_login_prefs", 0);
		AppStoreMinVerUpdater.getInstance(app).checkAndUpdate();
		// The timestamp key is awaited because it appears once the fetched result is stored; the
		// server's answer is then read as 300.
		SdkTests.await(() -> prefs.contains("appstore_service_min_ver_ts"));
		assertEquals(300, prefs.getInt("appstore_service_min_ver", 0));

		LoginStatSender.statUrl = server.getBaseUrl() + "system/login";
		new LoginStatSender(app, null).sendStat("1");
		// The sent flag is kept as the string "true" in the same preferences file.
		SdkTests.await(() -> "true".equals(prefs.getString("login_stat_sended", null)));
		// A second stat and a second version check follow. The sleep gives any extra request time
		// to arrive before each path is counted as hit once.
		new LoginStatSender(app, null).sendStat("1");
		AppStoreMinVerUpdater.getInstance(app).checkAndUpdate();
		Thread.sleep(100);
		assertEquals(1, requests("/system/login"));
		assertEquals(1, requests("/html/gamecenter/zssdkver.json"));
	}
}
