/*
 * Sets the inherited protocolGroup to 14020, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range14000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol14020 extends Protocol {
	public Protocol14020() {
		protocolGroup = 14020;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
