/*
 * Tags each instance with protocol group 2023 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2023 extends Protocol {
	public Protocol2023() {
		protocolGroup = 2023;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
