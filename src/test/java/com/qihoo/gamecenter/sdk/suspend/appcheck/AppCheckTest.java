/*
 * Checks the floating icon that AppCheck shows over the activity after login, and the toast raised
 * for a forbidden manifest component. Each test logs user 1001 in, points the base URL at the
 * local server and builds an activity. After each test the AppCheck singleton is destroyed so no
 * icon carries into the next test. The icon is found by its "float_icon" tag, and awaitIcon
 * advances the main looper between polls until the icon's presence matches.
 */
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;
import com.qihoo.stub.SdkHosts;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppCheckTest {
	private final SdkServer server = new SdkServer();
	private Activity activity;

	@Before
	public void start() throws Exception {
		server.start();
		SdkHosts.baseUrl = server.getBaseUrl();
		LoginSession.setLogin("1001", "token-a");
		activity = Robolectric.setupActivity(Activity.class);
	}

	@After
	public void stop() {
		AppCheck.getInstance().destroy();
		SdkHosts.baseUrl = null;
		server.stop();
	}

	/**
	 * Returns null when the icon is not attached, which awaitIcon and the asserts treat as hidden.
	 */
	private TextView icon() {
		return (TextView) activity.getWindow().getDecorView().findViewWithTag("float_icon");
	}

	private void awaitIcon(final boolean shown) throws Exception {
		SdkTests.await(() -> {
			// Advancing the looper by one second per poll lets delayed posts that add or remove
			// the icon run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			return (icon() != null) == shown;
		});
	}

	@Test
	public void theIconShowsOverTheActivityAfterTheLogin() throws Exception {
		AppCheck check = AppCheck.getInstance();
		// init4 shows the icon with its default text and fetches config whose bbs_url ends up in
		// the suspend_config preferences.
		check.init4(activity.getApplicationContext(), activity);
		awaitIcon(true);
		assertEquals("更多", icon().getText().toString());
		SdkTests.await(() -> activity.getSharedPreferences("suspend_config", Context.MODE_PRIVATE).contains("bbs_url"));
		assertEquals("https://bbs.gamesdk.example/app/200000001",
				activity.getSharedPreferences("suspend_config", Context.MODE_PRIVATE).getString("bbs_url", null));

		// Title and visibility change the existing icon in place: hiding sets it GONE without
		// removing it.
		check.setFloatTitle("Help");
		assertEquals("Help", icon().getText().toString());
		check.setFloatIconVisible(false);
		assertEquals(View.GONE, icon().getVisibility());

		// hideFloat removes the icon, and a successful login broadcast for this package shows it
		// again.
		check.hideFloat();
		assertNull(icon());
		activity.sendBroadcast(new Intent("action_login_finish").putExtra("packagename", activity.getPackageName())
				.putExtra("login_success", true));
		awaitIcon(true);

		// sendFloatMessage leaves the icon shown, and destroy removes it at once.
		check.sendFloatMessage();
		awaitIcon(true);
		check.destroy();
		assertNull(icon());
	}

	@Test
	public void aForbiddenComponentInTheManifestIsToasted() throws Exception {
		// A service named QRemoteService registered for this package makes init4 raise a toast
		// naming it.
		ServiceInfo service = new ServiceInfo();
		service.packageName = activity.getPackageName();
		service.name = "com.qihoo.gamecenter.sdk.suspend.remote.QRemoteService";
		shadowOf(activity.getPackageManager()).addOrUpdateService(service);
		AppCheck.getInstance().init4(activity.getApplicationContext(), activity);
		SdkTests.await(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("QRemoteService"));
		assertTrue(!shadowOf(ShadowToast.getLatestToast()).isCancelled());
		// The toast is still showing until 2000 ms of looper time pass, after which it is
		// cancelled.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}
}
