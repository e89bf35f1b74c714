/*
 * Ties the class to protocol group 17011; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17011 extends Protocol {
	public Protocol17011() {
		protocolGroup = 17011;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
