/*
 * Tags each instance with protocol group 21002 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range21000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol21002 extends Protocol {
	public Protocol21002() {
		protocolGroup = 21002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
