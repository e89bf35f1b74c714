/*
 * Marks responses of protocol group 7007 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range7000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol7007 extends Protocol {
	public Protocol7007() {
		protocolGroup = 7007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
