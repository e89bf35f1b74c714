/*
 * Sets the inherited protocolGroup to 12008, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range12000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol12008 extends Protocol {
	public Protocol12008() {
		protocolGroup = 12008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
