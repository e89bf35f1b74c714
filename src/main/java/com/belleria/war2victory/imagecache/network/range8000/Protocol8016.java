/*
 * Marks responses of protocol group 8016 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8016 extends Protocol {
	public Protocol8016() {
		protocolGroup = 8016;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
