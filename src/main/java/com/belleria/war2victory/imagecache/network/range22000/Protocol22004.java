/*
 * Tags each instance with protocol group 22004 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22004 extends Protocol {
	public Protocol22004() {
		protocolGroup = 22004;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
