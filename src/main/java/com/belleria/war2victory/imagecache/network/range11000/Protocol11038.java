/*
 * Sets the inherited protocolGroup to 11038, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11038 extends Protocol {
	public Protocol11038() {
		protocolGroup = 11038;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
