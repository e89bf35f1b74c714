/*
 * Sets the inherited protocolGroup to 11040, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11040 extends Protocol {
	public Protocol11040() {
		protocolGroup = 11040;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
