/*
 * A process-wide singleton whose only job is returning the GameSession singleton; it keeps no
 * state of its own.
 */
package com.belleria.war2victory.game.session;

import com.belleria.war2victory.game.data.GameSession;

/** Hands out the game session. */
public final class GameManager {
	private static final GameManager INSTANCE = new GameManager();

	public static GameManager getInstance() {
		return INSTANCE;
	}

	public GameSession getSession() {
		return GameSession.getInstance();
	}
}
