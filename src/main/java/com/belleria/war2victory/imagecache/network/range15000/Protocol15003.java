/*
 * Sets the inherited protocolGroup to 15003, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15003 extends Protocol {
	public Protocol15003() {
		protocolGroup = 15003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
