package com.belleria.war2victory.game.data;

import com.belleria.war2victory.imagecache.network.GameProtocol;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.range17000.Protocol17009;

/**
 * The game session's own protocol factory, asked for numbers GameProtocol does not list. This
 * version of the game defines no protocol beyond that list, so it has none to give.
 */
public final class GameSession {
	/**
	 * Built when the class loads, so every caller shares one session.
	 */
	private static final GameSession INSTANCE = new GameSession();
	/** True while the game is in the background; marches then stand still. */
	public boolean paused;

	public static GameSession getInstance() {
		return INSTANCE;
	}

	public Protocol createProtocol(int code) {
		// This is null for every code.
		return null;
	}

	/** The reply to the last building-kind request (17009), which a production change waits for. */
	public Protocol getProtocol() {
		return GameProtocol.getInstance().createProtocol(17009);
	}

	/** The building kind that the production change gives: the first kind of that reply. */
	public int getType() {
		// The cast holds only while GameProtocol answers 17009 with a Protocol17009.
		Protocol17009 reply = (Protocol17009) getProtocol();
		// An empty kind list gives 0 instead of failing on get(0).
		return reply.types.isEmpty() ? 0 : reply.types.get(0);
	}
}
