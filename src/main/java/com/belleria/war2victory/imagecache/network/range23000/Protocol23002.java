/*
 * Tags each instance with protocol group 23002 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range23000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol23002 extends Protocol {
	public Protocol23002() {
		protocolGroup = 23002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
