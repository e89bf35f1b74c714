/*
 * Tags each instance with protocol group 3004 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3004 extends Protocol {
	public Protocol3004() {
		protocolGroup = 3004;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
