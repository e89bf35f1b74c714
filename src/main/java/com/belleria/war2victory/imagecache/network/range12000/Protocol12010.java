/*
 * Sets the inherited protocolGroup to 12010, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range12000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol12010 extends Protocol {
	public Protocol12010() {
		protocolGroup = 12010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
