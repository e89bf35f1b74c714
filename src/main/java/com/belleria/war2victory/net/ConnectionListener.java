/*
 * Callbacks from Connection, each made on its reader thread; only the first count bytes of data
 * hold received bytes.
 */
package com.belleria.war2victory.net;

public interface ConnectionListener {
	void onConnected(Connection connection);

	void onDataReceived(Connection connection, byte[] data, int count);

	void onDisconnected(Connection connection);

	void onConnectionError(Connection connection);
}
