/*
 * Tags each instance with protocol group 24005 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range24000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol24005 extends Protocol {
	public Protocol24005() {
		protocolGroup = 24005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
