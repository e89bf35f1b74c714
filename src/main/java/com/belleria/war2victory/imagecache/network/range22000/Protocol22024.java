/*
 * Tags each instance with protocol group 22024 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22024 extends Protocol {
	public Protocol22024() {
		protocolGroup = 22024;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
