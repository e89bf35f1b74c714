/*
 * Ties the class to protocol group 16005; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16005 extends Protocol {
	public Protocol16005() {
		protocolGroup = 16005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
