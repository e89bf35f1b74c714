package com.belleria.war2victory.game.event;

/** The game's tickers, each with its period in milliseconds. */
public enum EventType {
	/**
	 * WORLD_MAP ticks once a second, FIELD_GAIN ten times a second.
	 */
	WORLD_MAP(1000), FIELD_GAIN(100);

	final long period;

	EventType(long period) {
		this.period = period;
	}
}
