/*
 * Marks responses of protocol group 8014 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8014 extends Protocol {
	public Protocol8014() {
		protocolGroup = 8014;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
