/*
 * Ties the class to protocol group 17010; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17010 extends Protocol {
	public Protocol17010() {
		protocolGroup = 17010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
