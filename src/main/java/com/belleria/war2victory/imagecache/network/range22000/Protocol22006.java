/*
 * Tags each instance with protocol group 22006 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22006 extends Protocol {
	public Protocol22006() {
		protocolGroup = 22006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
