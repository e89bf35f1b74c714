/*
 * Tags each instance with protocol group 2026 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2026 extends Protocol {
	public Protocol2026() {
		protocolGroup = 2026;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
