/*
 * Tags each instance with protocol group 3001 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3001 extends Protocol {
	public Protocol3001() {
		protocolGroup = 3001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
