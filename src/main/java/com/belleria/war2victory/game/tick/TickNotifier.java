package com.belleria.war2victory.game.tick;

import android.os.Handler;
import android.os.Looper;

import java.util.Observable;

/** Notifies its observers once a second on the main thread, from start() until stop(). */
public final class TickNotifier extends Observable implements Runnable {
	private static TickNotifier instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean running;

	public static TickNotifier getInstance() {
		if (instance == null) {
			instance = new TickNotifier();
		}
		return instance;
	}

	public void start() {
		if (!running) {
			running = true;
			handler.postDelayed(this, 1000);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(this);
	}

	public void run() {
		setChanged();
		notifyObservers();
		// An observer may have stopped and started the tick again; one tick stays queued.
		if (running) {
			handler.removeCallbacks(this);
			handler.postDelayed(this, 1000);
		}
	}
}
