/*
 * Tags each instance with protocol group 19010 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19010 extends Protocol {
	public Protocol19010() {
		protocolGroup = 19010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
