/*
 * Ties the class to protocol group 16008; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16008 extends Protocol {
	public Protocol16008() {
		protocolGroup = 16008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
