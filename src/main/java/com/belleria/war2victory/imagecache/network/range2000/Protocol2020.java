/*
 * Tags each instance with protocol group 2020 via the inherited field; parseResponse reads nothing
 * from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2020 extends Protocol {
	public Protocol2020() {
		protocolGroup = 2020;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
