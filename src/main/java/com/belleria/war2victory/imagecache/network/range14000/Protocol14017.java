/*
 * Sets the inherited protocolGroup to 14017, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range14000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol14017 extends Protocol {
	public Protocol14017() {
		protocolGroup = 14017;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
