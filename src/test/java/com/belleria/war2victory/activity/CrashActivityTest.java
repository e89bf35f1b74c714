/*
 * Starts GameActivity, throws from a fresh thread and checks that the uncaught exception starts
 * CrashActivity. The crash screen is then built from that intent, and its dialog's restart button
 * must start GameActivity and finish the crash screen. The default handler that was in place
 * before is put back, so the game's handler does not carry into later tests.
 */
package com.belleria.war2victory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.app.AppContext;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.config.LogConfig;
import com.belleria.war2victory.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CrashActivityTest {
	@Test
	public void anUncaughtExceptionOpensTheCrashScreenWhoseRestartStartsTheGame() throws Exception {
		// Saved before the game starts, since the handler in place once it runs is the one under
		// test.
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		// No login server listens here, so the game's login fails at once.
		AppContext.init(RuntimeEnvironment.getApplication());
		ApiConfig.BASE_URL = "http://127.0.0.1:1/";
		LogConfig.DEBUG = true;
		AccountSettings.resetUrls();
		Robolectric.buildActivity(GameActivity.class).setup();
		try {
			Thread thread = new Thread(() -> { throw new IllegalStateException("game thread"); });
			thread.start();
			thread.join();
		} finally {
			// Restored in finally, so it is put back even if start or join throws.
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		// The crash handling posts its work to the main looper, so that work is run before the
		// started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());

		CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
		ShadowDialog.getLatestDialog().findViewById(ViewIds.restart_button).performClick();
		// The restart also goes through the main looper before the next started activity can be
		// seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
