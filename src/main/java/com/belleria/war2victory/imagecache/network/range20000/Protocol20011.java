/*
 * Tags each instance with protocol group 20011 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range20000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol20011 extends Protocol {
	public Protocol20011() {
		protocolGroup = 20011;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
