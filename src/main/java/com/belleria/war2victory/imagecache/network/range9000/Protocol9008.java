/*
 * Marks responses of protocol group 9008 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range9000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol9008 extends Protocol {
	public Protocol9008() {
		protocolGroup = 9008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
