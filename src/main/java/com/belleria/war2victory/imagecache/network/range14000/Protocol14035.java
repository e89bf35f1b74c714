/*
 * Sets the inherited protocolGroup to 14035, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range14000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol14035 extends Protocol {
	public Protocol14035() {
		protocolGroup = 14035;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
