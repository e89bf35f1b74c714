/*
 * Tags each instance with protocol group 26006 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol26006 extends Protocol {
	public Protocol26006() {
		protocolGroup = 26006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
