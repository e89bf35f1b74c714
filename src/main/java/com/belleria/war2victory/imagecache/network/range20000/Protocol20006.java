/*
 * Tags each instance with protocol group 20006 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol20006 extends Protocol {
	public Protocol20006() {
		protocolGroup = 20006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
