/*
 * Tags each instance with protocol group 24008 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range24000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol24008 extends Protocol {
	public Protocol24008() {
		protocolGroup = 24008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
