/*
 * Checks that each login result is broadcast to the app and that real-name verification follows
 * the code set with setPaySMZcode. The local server answers the anti-addiction query through the
 * data hook base URL, and LoginPayRoutes.antiAddictionStatus sets its answer per user id. A login
 * result with errno 0 triggers that query, after which the user no longer needs verification. The
 * code is reset to 0 after each test.
 */
package com.qihoo.gamecenter.sdk.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.qihoo.stub.SdkTests;
import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.gamecenter.sdk.social.login.SocialInitializer;
import com.qihoo.gamecenter.sdk.social.realname.RealNameHelper;
import com.qihoo.http.DataHookHelper;
import com.qihoo.sdkplugging.host.ApkPluggingManager;
import com.qihoo.stub.LoginPayRoutes;
import com.qihoo.stub.SdkServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SocialTest {
	private final SdkServer server = new SdkServer();
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void start() throws Exception {
		server.start();
		DataHookHelper.baseUrl = server.getBaseUrl();
	}

	@After
	public void stop() {
		ApkPluggingManager.getInstance().setPaySMZcode(0);
		server.stop();
	}

	/**
	 * Returns the most recent broadcast; the list grows through the test, so earlier results stay
	 * at lower indexes.
	 */
	private Intent lastBroadcast() {
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		return sent.get(sent.size() - 1);
	}

	@Test
	public void aLoginResultWithErrnoZeroQueriesAntiAddictionAndEveryResultIsBroadcast() throws Exception {
		// A login and a session id are set because needsRealNameVerify turns false once the
		// session id is null, as the second test shows.
		LoginSession.setLogin("700800", "token");
		LoginSession.setSessionId("session");
		ApkPluggingManager.getInstance().setPaySMZcode(2);
		assertTrue(RealNameHelper.needsRealNameVerify(app, "700800"));
		// Status 1 for this user is what the query returns, and it clears the verification need
		// for 700800.
		LoginPayRoutes.antiAddictionStatus.put("700800", 1);

		// Every result is broadcast as action_login_finish with the package name, and
		// login_success is true for errno 0.
		SocialInitializer.initFromLoginResult(app, "{\"errno\":0}");
		assertEquals("action_login_finish", lastBroadcast().getAction());
		assertTrue(lastBroadcast().getBooleanExtra("login_success", false));
		assertEquals(app.getPackageName(), lastBroadcast().getStringExtra("packagename"));
		SdkTests.await(() -> !RealNameHelper.needsRealNameVerify(app, "700800"));
		assertEquals("700800", server.getRequests().get(0).param("qid"));

		// A non-zero errno is broadcast as failed and sends no query, so the server still holds
		// one request.
		SocialInitializer.initFromLoginResult(app, "{\"errno\":4010201}");
		assertFalse(lastBroadcast().getBooleanExtra("login_success", true));
		assertEquals(1, server.getRequests().size());
	}

	@Test
	public void realNameVerificationFollowsTheSmzCode() {
		LoginSession.setLogin("900100", "token");
		LoginSession.setSessionId("session");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		List<String> finished = new ArrayList<String>();
		// With code 0 no verification runs, and false is returned.
		assertFalse(RealNameHelper.tryRealNameVerify(activity, finished::add));

		ApkPluggingManager.getInstance().setPaySMZcode(1);
		// Code 1 runs verification once and calls back after the looper idles. The user then no
		// longer needs it, so a second try returns false.
		assertTrue(RealNameHelper.tryRealNameVerify(activity, finished::add));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, finished.size());
		assertFalse(RealNameHelper.tryRealNameVerify(activity, finished::add));
		assertFalse(RealNameHelper.needsRealNameVerify(activity, "900100"));

		// With code 3 the V2 call returns true and the user keeps needing verification while a
		// session id exists.
		ApkPluggingManager.getInstance().setPaySMZcode(3);
		assertTrue(RealNameHelper.tryRealNameVerifyV2(activity, finished::add));
		assertTrue(RealNameHelper.needsRealNameVerify(activity, "900100"));
		LoginSession.setSessionId(null);
		assertFalse(RealNameHelper.needsRealNameVerify(activity, "900100"));
	}
}
