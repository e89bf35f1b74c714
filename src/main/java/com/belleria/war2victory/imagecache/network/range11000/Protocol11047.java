/*
 * Sets the inherited protocolGroup to 11047, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11047 extends Protocol {
	public Protocol11047() {
		protocolGroup = 11047;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
