/*
 * Marks responses of protocol group 7009 for the base Protocol; its parseResponse reads no fields
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range7000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol7009 extends Protocol {
	public Protocol7009() {
		protocolGroup = 7009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
