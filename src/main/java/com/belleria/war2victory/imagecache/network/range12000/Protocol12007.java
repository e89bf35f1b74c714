/*
 * Sets the inherited protocolGroup to 12007, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range12000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol12007 extends Protocol {
	public Protocol12007() {
		protocolGroup = 12007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
