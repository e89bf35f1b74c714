/*
 * Sets the inherited protocolGroup to 13002, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range13000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol13002 extends Protocol {
	public Protocol13002() {
		protocolGroup = 13002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
