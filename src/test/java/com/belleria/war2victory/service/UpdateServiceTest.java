/*
 * Starts UpdateService under Robolectric with a "URL" extra and checks how an update ends when it
 * fails. In the first test a local HttpServer serves a body that is not an APK. In the second,
 * external storage points at a plain file, so the APK file cannot be made. In both cases the
 * service stops itself and the latest toast is the update-failed message.
 */
package com.belleria.war2victory.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.belleria.war2victory.StringIds;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {
	@Test
	public void anApkNotSignedLikeTheAppEndsInTheFailureNotificationAndMessage() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/war2victory.apk", exchange -> {
			byte[] body = "not an apk".getBytes("UTF-8");
			// Content-Length is the body's exact length, 10 bytes.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		try {
			Context app = RuntimeEnvironment.getApplication();
			Intent intent = new Intent(app, UpdateService.class).putExtra("URL", "http://127.0.0.1:" + server.getAddress().getPort() + "/war2victory.apk");
			// create and then startCommand with flags 0 and start id 1 bring the service through
			// the same calls a real start would.
			UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
			// The download finishes asynchronously. The loop polls up to 500 times at 10 ms each,
			// about 5 s, idling the main looper each time so posted work runs, until the service
			// has stopped itself.
			for (int i = 0; i < 500 && !shadowOf(service).isStoppedBySelf(); i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue(shadowOf(service).isStoppedBySelf());
			// All ten bytes reached apkFile before the update failed.
			assertEquals("not an apk".length(), service.apkFile.length());
			NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
			// The notification under id 113685 must carry the download-failed text.
			assertEquals(app.getString(StringIds.downloadFailed), shadowOf(shadowOf(manager).getNotification(113685)).getContentText());
			assertEquals(app.getString(StringIds.updateFailedMessage), ShadowToast.getTextOfLatestToast());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void anApkFileThatCannotBeMadeEndsTheUpdateWithTheFailureMessage() throws Exception {
		File notAFolder = File.createTempFile("storage", ".txt");
		notAFolder.deleteOnExit();
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// With storage marked as mounted, its directory is a plain temporary file, so no APK file
		// can be created under it.
		ShadowEnvironment.setExternalStorageDirectory(notAFolder.toPath());
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class).putExtra("URL", "http://127.0.0.1:1/war2victory.apk");
		UpdateService service = Robolectric.buildService(UpdateService.class, intent).create().startCommand(0, 1).get();
		// No polling is done here: the service must already have stopped by the time startCommand
		// returns. The URL on port 1 is never needed.
		assertTrue(shadowOf(service).isStoppedBySelf());
		assertEquals(RuntimeEnvironment.getApplication().getString(StringIds.updateFailedMessage), ShadowToast.getTextOfLatestToast());
	}
}
