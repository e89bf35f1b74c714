package com.belleria.war2victory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
		CrashActivity.install(game); // the line GameActivity.onCreate calls
		try {
			Thread thread = new Thread(() -> { throw new IllegalStateException("game thread"); });
			thread.start();
			thread.join();
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(previous);
		}
		shadowOf(Looper.getMainLooper()).idle();
		Intent crash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CrashActivity.class.getName(), crash.getComponent().getClassName());

		CrashActivity activity = Robolectric.buildActivity(CrashActivity.class, crash).setup().get();
		ShadowDialog.getLatestDialog().findViewById(ViewIds.restart_button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GameActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}
}
