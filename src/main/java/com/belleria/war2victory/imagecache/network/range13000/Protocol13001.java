/*
 * Sets the inherited protocolGroup to 13001, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range13000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol13001 extends Protocol {
	public Protocol13001() {
		protocolGroup = 13001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
