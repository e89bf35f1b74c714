/*
 * Callbacks for a connection coming up, failing to connect, and closing.
 */
package com.belleria.war2victory.imagecache.network;

public interface GameListener {
	void onConnected();

	void onConnectionError();

	void onDisconnected();
}
