/*
 * Tags each instance with protocol group 20015 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol20015 extends Protocol {
	public Protocol20015() {
		protocolGroup = 20015;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
