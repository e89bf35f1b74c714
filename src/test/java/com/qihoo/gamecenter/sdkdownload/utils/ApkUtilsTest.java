/*
 * Robolectric tests, run against the test application, for the APK installer helper, the
 * file-space check, the device-id readers and the error logger. The first test checks the
 * installer intent and then the debug-only check on the same file. The second test runs on its own
 * state.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.util.StringUtils;
import com.qihoo.gamecenter.sdk.suspend.log.LogUtils2;
import com.qihoo.gamecenter.sdk.suspend.log.device.DeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ApkUtilsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void installApkStartsTheInstallerForTheFile() throws Exception {
		File apk = new File(app.getFilesDir(), "game.apk");
		// The file has not been created yet, so installApk refuses it.
		assertFalse(ApkUtils.installApk(app, apk.getPath()));
		apk.createNewFile();
		// Only ASSERT is loggable for the gamecenter tag here, so the debug checks stay off and
		// the empty file still gets an installer intent.
		ShadowLog.setLoggable("gamecenter", Log.ASSERT);
		assertTrue(ApkUtils.installApk(app, apk.getPath()));
		// Robolectric records started activities instead of launching them, so the intent can be
		// read back here.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertEquals(apk.getPath(), intent.getData().getPath());
		assertEquals("com.android.packageinstaller", intent.getComponent().getPackageName());

		// With debug checks on, the file that is no APK fails SafeCheck.
		ShadowLog.setLoggable("gamecenter", Log.DEBUG);
		try {
			ApkUtils.installApk(app, apk.getPath());
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("com.qihoo.gamecenter assert"));
		}
	}

	@Test
	public void fileUtilsDeviceInfoAndLogUtilsDoWhatTheySay() throws Exception {
		File dir = new File(app.getFilesDir(), "downloads");
		File file = new File(dir, "a/b.bin");
		assertTrue(FileUtils.createParentDirs(file));
		assertTrue(file.getParentFile().isDirectory());
		// Robolectric's StatFs uses 4096-byte blocks, so 50 available blocks give 204800 bytes:
		// 100000 fits and 1000000 does not.
		ShadowStatFs.registerStats(dir, 100, 50, 50);
		assertTrue(FileUtils.checkWritableWithSpace(dir.getPath(), 100000));
		assertFalse(FileUtils.checkWritableWithSpace(dir.getPath(), 1000000));

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
		assertEquals("a1b2", DeviceInfo.getAndroidId(app.getContentResolver()));
		// The phone-state permission is granted so that the shadowed TelephonyManager hands out
		// the device id set next.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(TelephonyManager.class)).setDeviceId("358240051111110");
		// The hash is not recomputed in the test; it must match StringUtils.hash of the same id.
		assertEquals(StringUtils.hash("358240051111110"), DeviceInfo.getDeviceIdHash(app));

		LogUtils2.logError("QAppCheck", new IllegalStateException("no menu"));
		// ShadowLog keeps each logged item by tag, so the first entry is the one just written.
		ShadowLog.LogItem item = ShadowLog.getLogsForTag("QAppCheck").get(0);
		assertEquals(Log.ERROR, item.type);
		assertEquals("no menu", item.msg);
	}
}
