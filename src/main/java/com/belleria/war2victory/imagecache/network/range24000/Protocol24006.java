/*
 * Tags each instance with protocol group 24006 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range24000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol24006 extends Protocol {
	public Protocol24006() {
		protocolGroup = 24006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
