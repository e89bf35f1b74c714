/*
 * Tags each instance with protocol group 22002 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22002 extends Protocol {
	public Protocol22002() {
		protocolGroup = 22002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
