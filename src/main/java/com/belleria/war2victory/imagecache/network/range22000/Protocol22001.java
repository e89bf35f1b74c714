/*
 * Tags each instance with protocol group 22001 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range22000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol22001 extends Protocol {
	public Protocol22001() {
		protocolGroup = 22001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
