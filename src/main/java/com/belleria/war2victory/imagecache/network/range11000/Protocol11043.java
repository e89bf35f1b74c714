/*
 * Sets the inherited protocolGroup to 11043, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11043 extends Protocol {
	public Protocol11043() {
		protocolGroup = 11043;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
