/*
 * Sets the inherited protocolGroup to 14040, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range14000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol14040 extends Protocol {
	public Protocol14040() {
		protocolGroup = 14040;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
