/*
 * Marks responses of protocol group 8012 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8012 extends Protocol {
	public Protocol8012() {
		protocolGroup = 8012;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
