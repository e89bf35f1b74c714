/*
 * Tags each instance with protocol group 20008 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol20008 extends Protocol {
	public Protocol20008() {
		protocolGroup = 20008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
