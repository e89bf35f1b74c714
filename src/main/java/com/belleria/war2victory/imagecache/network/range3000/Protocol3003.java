/*
 * Tags each instance with protocol group 3003 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3003 extends Protocol {
	public Protocol3003() {
		protocolGroup = 3003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
