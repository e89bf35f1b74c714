/*
 * Marks responses of protocol group 8001 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8001 extends Protocol {
	public Protocol8001() {
		protocolGroup = 8001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
