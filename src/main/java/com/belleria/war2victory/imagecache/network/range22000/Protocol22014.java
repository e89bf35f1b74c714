/*
 * Tags each instance with protocol group 22014 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22014 extends Protocol {
	public Protocol22014() {
		protocolGroup = 22014;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
