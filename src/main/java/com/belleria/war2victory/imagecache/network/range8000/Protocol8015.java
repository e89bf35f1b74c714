/*
 * Marks responses of protocol group 8015 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8015 extends Protocol {
	public Protocol8015() {
		protocolGroup = 8015;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
