/*
 * Marks responses of protocol group 7008 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range7000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol7008 extends Protocol {
	public Protocol7008() {
		protocolGroup = 7008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
