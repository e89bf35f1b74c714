/*
 * Runs a network diagnosis against a local server and checks the report handed to the listener.
 * The report must cover ping, traceroute, DNS, HTTP and TCP checks of the configured host, and the
 * listener also gets the path of a saved file. The server starts before the test and stops after
 * it. Its port goes into the passport host list so each check targets it. The test waits for the
 * dialog's Close button to become enabled, clicks it, and then waits for the listener.
 */
package com.qihoo.gamecenter.sdk.common.diagnose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;

import com.qihoo.stub.SdkServer;
import com.qihoo.stub.SdkTests;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NetDiagnoserTest {
	private final SdkServer server = new SdkServer();

	@Before
	public void start() throws Exception {
		server.start();
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theListenerGetsTheReportOfTheHostsChecks() throws Exception {
		// External storage is reported as mounted so the report can be written to a file, whose
		// path then reaches the listener.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Activity activity = Robolectric.setupActivity(Activity.class);
		// The host list is a static field; pointing it at the server's port makes the checks hit
		// the local server.
		HostConfig.passportConfig.hosts = new String[] {"127.0.0.1:" + server.getPort()};
		// The program that loads the SDK hands in the diagnosis.
		NetDiagnoser.getInstance().setCallback(new com.qihoo.gamecenter.sdk.support.netdiagnose.NetDiagnoser());
		// Slot 0 receives the report text and slot 1 the file path; an array lets the anonymous
		// listener write both.
		final String[] report = new String[2];
		NetDiagnoser.getInstance().diagnose(activity, HostConfig.passportConfig, new DiagnoseListener() {
			@Override
			public void onDiagnoseFinished(String text, String path) {
				report[0] = text;
				report[1] = path;
			}
		});

		// The diagnosis shows its progress in a dialog, and the test takes an enabled Close button
		// as the sign that the checks are done.
		Dialog dialog = ShadowDialog.getLatestDialog();
		final ArrayList<View> close = new ArrayList<View>();
		SdkTests.await(() -> {
			dialog.getWindow().getDecorView().findViewsWithText(close, "Close", View.FIND_VIEWS_WITH_TEXT);
			return !close.isEmpty() && close.get(0).isEnabled();
		});
		close.get(0).performClick();
		// The report is awaited after the click because the test expects the listener to fire
		// then.
		SdkTests.await(() -> report[0] != null);

		String host = "127.0.0.1:" + server.getPort();
		// Ping and traceroute run on the bare address without the port, as the expected command
		// lines show.
		assertTrue(report[0], report[0].contains("$ ping -c 3 -W 2 127.0.0.1\n"));
		assertTrue(report[0], report[0].contains("$ traceroute -m 15 -w 2 127.0.0.1\n"));
		assertTrue(report[0], report[0].contains("DNS 127.0.0.1: 127.0.0.1 ("));
		// The local server answers the root path with 404, so the HTTP line must carry that
		// status.
		assertTrue(report[0], report[0].contains("HTTP http://" + host + "/: 404 ("));
		assertTrue(report[0], report[0].contains("TCP " + host + ": connected ("));
		// The file at the reported path must hold exactly the report text, read back as UTF-8.
		assertEquals(report[0], new String(Files.readAllBytes(new File(report[1]).toPath()), "UTF-8"));
	}
}
