/*
 * Sets the inherited protocolGroup to 12009, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range12000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol12009 extends Protocol {
	public Protocol12009() {
		protocolGroup = 12009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
