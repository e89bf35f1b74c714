package com.belleria.war2victory.activity;

import android.os.SystemClock;

/** The scene's frame clock: how many milliseconds the last frame took (at least 1), by which things move. */
public final class FrameTimer {
	private long last;
	private long speedFactor;

	void tick() {
		long now = SystemClock.uptimeMillis();
		// First tick gives 1; later a 40 ms gap gives 40, a 5 s pause 1000.
		speedFactor = last == 0 ? 1 : Math.max(1L, Math.min(now - last, 1000L));
		last = now;
	}

	public long getSpeedFactor() {
		return speedFactor;
	}
}
