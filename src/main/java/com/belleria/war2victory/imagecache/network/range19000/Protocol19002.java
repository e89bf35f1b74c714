/*
 * Ties the class to protocol group 19002; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19002 extends Protocol {
	public Protocol19002() {
		protocolGroup = 19002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
