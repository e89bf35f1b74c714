package com.qihoo.stub;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.concurrent.Callable;

/** Runs the main looper until the condition holds (at most 30 s), for work done on other threads. */
public final class SdkTests {
	private SdkTests() {
	}

	public static void await(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		// A condition that is already true on entry returns at once, without idling the looper.
		while (!condition.call()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
			// The pause keeps the poll from spinning while other threads work.
			Thread.sleep(20);
		}
	}
}
