/*
 * Ties the class to protocol group 16006; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16006 extends Protocol {
	public Protocol16006() {
		protocolGroup = 16006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
