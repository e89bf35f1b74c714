/*
 * Tags each instance with protocol group 22015 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22015 extends Protocol {
	public Protocol22015() {
		protocolGroup = 22015;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
