/*
 * Tags each instance with protocol group 3005 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3005 extends Protocol {
	public Protocol3005() {
		protocolGroup = 3005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
