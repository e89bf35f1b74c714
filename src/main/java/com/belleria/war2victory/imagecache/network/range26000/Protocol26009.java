/*
 * Tags each instance with protocol group 26009 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol26009 extends Protocol {
	public Protocol26009() {
		protocolGroup = 26009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
