/*
 * Tags each instance with protocol group 23005 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range23000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol23005 extends Protocol {
	public Protocol23005() {
		protocolGroup = 23005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
