/*
 * Tags each instance with protocol group 23003 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range23000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol23003 extends Protocol {
	public Protocol23003() {
		protocolGroup = 23003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
