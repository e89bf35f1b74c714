/*
 * Tags each instance with protocol group 24012 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range24000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol24012 extends Protocol {
	public Protocol24012() {
		protocolGroup = 24012;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
