/*
 * Callback that is handed a Protocol object when a response comes in.
 */
package com.belleria.war2victory.imagecache.network;

public interface PacketListener {
	void onResponse(Protocol protocol);
}
