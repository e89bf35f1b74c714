/*
 * Tags each instance with protocol group 22003 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22003 extends Protocol {
	public Protocol22003() {
		protocolGroup = 22003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
