/*
 * Marks responses of protocol group 8021 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8021 extends Protocol {
	public Protocol8021() {
		protocolGroup = 8021;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
