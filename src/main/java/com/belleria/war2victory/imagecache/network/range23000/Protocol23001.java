/*
 * Tags each instance with protocol group 23001 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range23000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol23001 extends Protocol {
	public Protocol23001() {
		protocolGroup = 23001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
