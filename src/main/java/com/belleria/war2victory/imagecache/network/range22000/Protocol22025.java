/*
 * Tags each instance with protocol group 22025 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22025 extends Protocol {
	public Protocol22025() {
		protocolGroup = 22025;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
