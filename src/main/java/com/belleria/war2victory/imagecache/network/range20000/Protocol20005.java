/*
 * Tags each instance with protocol group 20005 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol20005 extends Protocol {
	public Protocol20005() {
		protocolGroup = 20005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
