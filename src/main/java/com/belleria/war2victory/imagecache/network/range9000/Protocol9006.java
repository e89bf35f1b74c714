/*
 * Marks responses of protocol group 9006 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range9000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol9006 extends Protocol {
	public Protocol9006() {
		protocolGroup = 9006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
