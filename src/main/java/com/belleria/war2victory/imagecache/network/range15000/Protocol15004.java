/*
 * Sets the inherited protocolGroup to 15004, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15004 extends Protocol {
	public Protocol15004() {
		protocolGroup = 15004;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
