/*
 * Marks responses of protocol group 8022 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8022 extends Protocol {
	public Protocol8022() {
		protocolGroup = 8022;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
