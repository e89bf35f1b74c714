/*
 * Tags each instance with protocol group 24010 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range24000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol24010 extends Protocol {
	public Protocol24010() {
		protocolGroup = 24010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
