/*
 * Marks responses of protocol group 9002 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range9000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol9002 extends Protocol {
	public Protocol9002() {
		protocolGroup = 9002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
