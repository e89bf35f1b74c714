/*
 * Tags each instance with protocol group 2025 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2025 extends Protocol {
	public Protocol2025() {
		protocolGroup = 2025;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
