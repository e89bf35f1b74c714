package com.belleria.war2victory.game.data;

import com.belleria.war2victory.imagecache.network.Protocol;

/**
 * The game session's own protocol factory, asked for numbers GameProtocol does not list. This
 * version of the game defines no protocol beyond that list, so it has none to give.
 */
public final class GameSession {
	private static final GameSession INSTANCE = new GameSession();

	public static GameSession getInstance() {
		return INSTANCE;
	}

	public Protocol createProtocol(int code) {
		return null;
	}
}
