/*
 * Starts CheckUpdateService with each of its intent actions against a local SdkServer and checks
 * what it reports and launches. One ResultReceiver appends each code and bundle to two parallel
 * lists, so codes.get(i) and results.get(i) always come from the same call. Waits stop at the
 * expected number of codes and then compare the whole list, so codes from earlier steps in a test
 * are listed again. Started activities and notifications are read from Robolectric shadows.
 */
package com.qihoo.appstore.updatelib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.qihoo.stub.PushRoutes;
import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class CheckUpdateServiceTest {
	private final SdkServer server = new SdkServer();
	private final List<Integer> codes = new ArrayList<Integer>();
	private final List<Bundle> results = new ArrayList<Bundle>();
	/**
	 * With a null handler, the receiver is called on the sending thread. The method is
	 * synchronized on the receiver, and the waits below lock the same object before reading the
	 * lists.
	 */
	private final ResultReceiver receiver = new ResultReceiver(null) {
		@Override
		protected synchronized void onReceiveResult(int resultCode, Bundle resultData) {
			codes.add(resultCode);
			results.add(resultData);
		}
	};
	private Application app;

	@Before
	public void startServer() throws Exception {
		server.start();
		app = RuntimeEnvironment.getApplication();
		UpdateUtils.checkUpdateUrl = server.getBaseUrl() + "update/check";
		// latestVersions gives the stub a version for this package. With it, the check below
		// reports an update; after clear() it does not.
		PushRoutes.latestVersions.put(app.getPackageName(), 5);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void checkRepliesWithTheServersVerdictAndShowsTheNewVersion() throws Exception {
		// Code 19 with error_code -1 ends a successful check, and the service also starts
		// CheckUpdateAcitivty for the new version.
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_CHECKUPDATE", Uri.parse("package:" + app.getPackageName())).putExtra("ResultReceiver", receiver));
		waitForCode(19);
		assertEquals(-1, results.get(0).getInt("error_code"));
		AppInfo info = results.get(0).getParcelable("UpdateInfo");
		assertTrue(info.hasUpdate);
		assertEquals("1.5", info.versionName);
		assertEquals(CheckUpdateAcitivty.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

		// The notification extra makes this second check post the new-version notification; codes
		// now hold two 19s.
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_CHECKUPDATE", Uri.parse("package:" + app.getPackageName()))
				.putExtra("notification", true).putExtra("ResultReceiver", receiver));
		waitForCode(19, 19);
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification shown = shadowOf(manager).getNotification(NotificationHelper.NEW_VERSION_ID);
		assertTrue(shown.extras.getString(Notification.EXTRA_TITLE).endsWith("has a new version"));

		PushRoutes.latestVersions.clear();
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_CHECKUPDATE", Uri.parse("package:" + app.getPackageName())).putExtra("ResultReceiver", receiver));
		waitForCode(19, 19, 19);
		assertFalse(((AppInfo) results.get(2).getParcelable("UpdateInfo")).hasUpdate);
	}

	@Test
	public void downloadReportsStartProgressAndEndAndWritesTheFile() throws Exception {
		DownloadInfo download = new DownloadInfo();
		download.appInfo = new AppInfo(new JSONObject("{\"hasUpdate\":true,\"downloadUrl\":\"" + server.getBaseUrl() + "files/game-5.apk\",\"size\":4096}"));
		download.url = download.appInfo.downloadUrl;
		download.filePath = new File(app.getFilesDir(), "apk/game.apk").getPath();
		download.title = "Game 1.5";
		download.showNotification = true;
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_DOWNLOAD").putExtra("DownloadInfo", download).putExtra("ResultReceiver", receiver));
		// The number of progress reports varies, so the wait is for the final 19 rather than a
		// fixed count.
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				synchronized (receiver) {
					return codes.contains(19);
				}
			}
		});
		// Code 17 comes first and 18 next. The report just before the final 19 carries progress
		// 4096, the full size given in the JSON.
		assertEquals(17, (int) codes.get(0));
		assertEquals(18, (int) codes.get(1));
		assertEquals(19, (int) codes.get(codes.size() - 1));
		assertEquals(-1, results.get(codes.size() - 1).getInt("error_code"));
		assertEquals(4096L, results.get(codes.size() - 2).getLong("progress"));
		assertEquals(4096L, new File(download.filePath).length());

		// Without DownloadInfo, this second run ends with another 19, carrying error_code 2.
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_DOWNLOAD").putExtra("ResultReceiver", receiver));
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				synchronized (receiver) {
					return codes.lastIndexOf(19) > codes.indexOf(19);
				}
			}
		});
		assertEquals(2, results.get(codes.size() - 1).getInt("error_code"));
	}

	@Test
	public void withoutTheStoreAppTheStoreLinkOrTheInstallerIsStarted() throws Exception {
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_START_APPSTORE", Uri.parse("package:com.game.other")));
		Intent store = waitForActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.game.other", store.getDataString());

		File apk = new File(app.getFilesDir(), "store.apk");
		new FileOutputStream(apk).close();
		PackageInfo archive = new PackageInfo();
		archive.packageName = UpdateManager.APPSTORE_PACKAGE;
		// The shadow reports the empty file as an archive of the store's package. With that, the
		// service starts an installer VIEW intent for the file.
		shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);
		start(new Intent("com.qihoo.checkupdate.sdk.ACTION_INSTALL_OR_OPEN_APPSTORE").setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive"));
		Intent installer = waitForActivity();
		assertEquals(Intent.ACTION_VIEW, installer.getAction());
		assertEquals(Uri.fromFile(apk), installer.getData());
		assertEquals("application/vnd.android.package-archive", installer.getType());
	}

	private void start(Intent intent) {
		// Builds the service with the intent and runs onCreate and onStartCommand directly, with
		// flags 0 and start id 1.
		Robolectric.buildService(CheckUpdateService.class, intent).create().startCommand(0, 1);
	}

	private void waitForCode(final Integer... expected) throws Exception {
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				synchronized (receiver) {
					return codes.size() >= expected.length;
				}
			}
		});
		assertEquals(java.util.Arrays.asList(expected), codes);
	}

	private Intent waitForActivity() throws Exception {
		final Intent[] started = new Intent[1];
		SdkTests.await(new Callable<Boolean>() {
			@Override
			public Boolean call() {
				// getNextStartedActivity removes the intent it returns, so each call here sees a
				// newly started activity.
				started[0] = shadowOf(app).getNextStartedActivity();
				return started[0] != null;
			}
		});
		return started[0];
	}
}
