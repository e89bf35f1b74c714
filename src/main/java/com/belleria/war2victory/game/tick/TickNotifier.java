/*
 * A singleton Observable that reposts itself on the main-thread Handler, notifying observers each
 * round while the running flag is set.
 */
package com.belleria.war2victory.game.tick;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/** Tells its observers every 100 ms on the main thread while started. */
public final class TickNotifier extends Observable implements Runnable {
	private static final TickNotifier INSTANCE = new TickNotifier();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean running;

	public static TickNotifier getInstance() {
		return INSTANCE;
	}

	public void start() {
		// A second start() while running is ignored, so two calls do not queue two callbacks.
		if (!running) {
			running = true;
			handler.postDelayed(this, 100);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	public void run() {
		if (running) {
			// Without setChanged, Observable.notifyObservers would notify nobody.
			setChanged();
			notifyObservers();
			handler.postDelayed(this, 100);
		}
	}
}
