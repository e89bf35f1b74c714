/*
 * Feeds JSON push messages to PushMessageHandler.handlePush and checks the notifications posted
 * through the shadow NotificationManager and the events sent to a test Reporter. The reporter
 * appends each call to heard, either as "code errmsg" or as the bare event name, and count tallies
 * exact matches. Shown pushes are awaited through the showed event. The failing cases give no such
 * event, so that test sleeps and idles instead. Icons and sounds are fetched from a local
 * SdkServer.
 */
package com.qihoo.gamecenter.gamepush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.ReportManager;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {
	private final SdkServer server = new SdkServer();
	private final List<String> heard = new ArrayList<String>();
	private final ReportManager.Reporter reporter = new ReportManager.Reporter() {
		@Override
		public synchronized void report(Context context, String sdkId, long code, HashMap<String, String> data) {
			// Coded reports hold the code, a space and the errmsg value, so they never equal the
			// event names counted below.
			heard.add(code + " " + data.get("errmsg"));
		}

		@Override
		public synchronized void report(Context context, String event, HashMap<String, String> data) {
			heard.add(event);
		}
	};
	private Application app;
	private NotificationManager notifications;

	@Before
	public void startServer() throws Exception {
		server.start();
		app = RuntimeEnvironment.getApplication();
		notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void eachPushTypeIsPostedWithItsTextIconSoundAndAction() throws Exception {
		String pkg = app.getPackageName();
		String icon = server.getBaseUrl() + "files/icon.png";
		// push_force lets every push past the one-a-day limit
		handle("p1", "{\"push_id\":\"s1\",\"push_type\":1,\"push_force\":1,\"title\":\"Castle%20ready\",\"description\":\"Your &amp; castle\",\"icon\":\""
				+ icon + "\",\"sound\":\"" + server.getBaseUrl() + "files/horn.mp3\"}");
		// pname lists an uninstalled package before this app's own. act_type 2 with webview_url
		// gives a VIEW intent on that URL.
		handle("p2", "{\"push_id\":\"s2\",\"push_type\":2,\"push_force\":1,\"pname\":\"no.such.game#" + pkg
				+ "\",\"title\":\"T2\",\"description\":\"D2\",\"icon\":\"" + icon + "\",\"act_type\":2,\"webview_url\":\"http://127.0.0.1/news\"}");
		handle("p3", "{\"push_id\":\"s3\",\"push_type\":3,\"push_force\":1,\"title\":\"T3 50% off\",\"description\":\"D3\",\"icon\":\"" + icon + "\"}");
		handle("p4", "{\"push_id\":\"s4\",\"push_type\":4,\"push_force\":1,\"title\":\"T4\",\"description\":\"D4\",\"icon\":\"" + icon + "\"}");
		// With version 2 and pure_image, the image becomes the notification's big picture.
		handle("p5", "{\"push_id\":\"s5\",\"version\":2,\"push_force\":1,\"pure_image\":\"" + icon + "\",\"title\":\"T5\",\"description\":\"D5\"}");

		List<Notification> shown = shadowOf(notifications).getAllNotifications();
		assertEquals(5, shown.size());
		Notification first = notification("Castle ready");
		assertEquals("Your & castle", first.extras.getString(Notification.EXTRA_TEXT));
		assertNotNull(first.getLargeIcon());
		// The sound was downloaded to a non-empty file whose path contains pushsdk.
		assertTrue(new File(first.sound.getPath()).length() > 0);
		assertTrue(first.sound.getPath().contains("pushsdk"));
		assertEquals(pkg, shadowOf(first.contentIntent).getSavedIntent().getPackage());
		Intent web = shadowOf(notification("T2").contentIntent).getSavedIntent();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://127.0.0.1/news", web.getDataString());
		assertNotNull(notification("T5").extras.getParcelable(Notification.EXTRA_PICTURE));
		// a title that is no URL encoding is shown as it came
		notification("T3 50% off");
		assertEquals(5, count("360pushsdk_prefix_showed"));
		assertEquals(5, count("360pushsdk_prefix_receive"));
	}

	@Test
	public void aRepeatedUnforcedBadOrUnallowedPushIsReportedAsFailedAndNotShown() throws Exception {
		// Shown and awaited first, so the pushes below follow one that was already posted.
		handle("p1", "{\"push_id\":\"s1\",\"push_type\":1,\"title\":\"T\",\"description\":\"D\",\"icon\":\"x\"}");
		heard.clear();
		// Six more pushes follow: s1 again, s2 without push_force, s3 missing description and
		// icon, text that is not JSON, push_type 9, and s6 after posting is set to ignored in
		// AppOpsManager.
		new PushMessageHandler().handlePush(app, "p1", "{\"push_id\":\"s1\",\"push_type\":1,\"push_force\":1,\"title\":\"T\",\"description\":\"D\",\"icon\":\"x\"}", true, reporter);
		new PushMessageHandler().handlePush(app, "p2", "{\"push_id\":\"s2\",\"push_type\":1,\"title\":\"T\",\"description\":\"D\",\"icon\":\"x\"}", true, reporter);
		new PushMessageHandler().handlePush(app, "p3", "{\"push_id\":\"s3\",\"push_type\":1,\"push_force\":1,\"title\":\"T\"}", true, reporter);
		new PushMessageHandler().handlePush(app, "p4", "not json", false, reporter);
		new PushMessageHandler().handlePush(app, "p5", "{\"push_id\":\"s5\",\"push_type\":9,\"title\":\"T\",\"description\":\"D\",\"icon\":\"x\"}", true, reporter);
		shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
				.setMode(AppOpsManager.OP_POST_NOTIFICATION, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
		new PushMessageHandler().handlePush(app, "p6", "{\"push_id\":\"s6\",\"push_type\":1,\"push_force\":1,\"title\":\"T\",\"description\":\"D\",\"icon\":\"x\"}", true, reporter);
		// No showed event is expected, so the handler gets a fixed 300 ms and then main-looper
		// tasks are run.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(6, count("360pushsdk_prefix_showed_failed"));
		assertEquals(0, count("360pushsdk_prefix_showed"));
		// The one notification left is the one posted by the first push.
		assertEquals(1, shadowOf(notifications).getAllNotifications().size());
	}

	private void handle(String id, String json) throws Exception {
		// The count is taken before the push, so the wait ends on a new showed event and not an
		// earlier one.
		final int before = count("360pushsdk_prefix_showed");
		new PushMessageHandler().handlePush(app, id, json, true, reporter);
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				return count("360pushsdk_prefix_showed") > before;
			}
		});
	}

	private synchronized int count(String event) {
		int n = 0;
		for (String e : heard) {
			n += e.equals(event) ? 1 : 0;
		}
		return n;
	}

	private Notification notification(String title) {
		for (Notification n : shadowOf(notifications).getAllNotifications()) {
			if (title.equals(n.extras.getString(Notification.EXTRA_TITLE))) {
				return n;
			}
		}
		throw new AssertionError("no notification " + title);
	}
}
