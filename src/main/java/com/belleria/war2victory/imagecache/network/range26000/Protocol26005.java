/*
 * Tags each instance with protocol group 26005 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol26005 extends Protocol {
	public Protocol26005() {
		protocolGroup = 26005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
