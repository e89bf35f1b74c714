package com.belleria.war2victory.game.event;

import android.os.Handler;
import android.os.Looper;

import java.util.EnumMap;
import java.util.Observable;
import java.util.Observer;

/**
 * The game's event hub on the main thread. Each EventType ticks its observers once per period
 * while it has any; posted events go to the observers added with addObserver(Observer).
 */
public final class EventManager {
	private static EventManager instance;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final EnumMap<EventType, Ticker> tickers = new EnumMap<EventType, Ticker>(EventType.class);
	private final Hub posted = new Hub();

	/**
	 * Synchronized so two threads cannot each make an instance.
	 */
	public static synchronized EventManager getInstance() {
		if (instance == null) {
			instance = new EventManager();
		}
		return instance;
	}

	public void addObserver(EventType type, Observer observer) {
		Ticker ticker = tickers.get(type);
		if (ticker == null) {
			ticker = new Ticker(type);
			tickers.put(type, ticker);
			// Only the first observer of a type starts its ticker; later ones join it, so a type
			// never ticks twice per period.
			handler.postDelayed(ticker, type.period);
		}
		ticker.addObserver(observer);
	}

	/** Stops the type's ticker and drops its observers. */
	public void removeObserver(EventType type) {
		Ticker ticker = tickers.remove(type);
		if (ticker != null) {
			handler.removeCallbacks(ticker);
			ticker.deleteObservers();
		}
	}

	public void addObserver(Observer observer) {
		posted.addObserver(observer);
	}

	public void deleteObserver(Observer observer) {
		posted.deleteObserver(observer);
	}

	/** Hands the event to the observers added without a type. */
	public void post(Object event) {
		posted.send(event);
	}

	private static class Hub extends Observable {
		void send(Object event) {
			// Observable notifies only after setChanged(), so every send sets it.
			setChanged();
			notifyObservers(event);
		}
	}

	private final class Ticker extends Hub implements Runnable {
		private final EventType type;

		Ticker(EventType type) {
			this.type = type;
		}

		public void run() {
			send(type);
			// An observer may remove the type while being told; the ticker is then out of the map
			// and stops instead of posting again.
			if (tickers.get(type) == this) {
				handler.postDelayed(this, type.period);
			}
		}
	}
}
