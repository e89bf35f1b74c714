/*
 * Tags each instance with protocol group 2019 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2019 extends Protocol {
	public Protocol2019() {
		protocolGroup = 2019;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
