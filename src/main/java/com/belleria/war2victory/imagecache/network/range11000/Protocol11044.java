/*
 * Sets the inherited protocolGroup to 11044, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11044 extends Protocol {
	public Protocol11044() {
		protocolGroup = 11044;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
