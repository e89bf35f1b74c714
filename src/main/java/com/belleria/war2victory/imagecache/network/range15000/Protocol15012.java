/*
 * Ties the class to protocol group 15012; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15012 extends Protocol {
	public Protocol15012() {
		protocolGroup = 15012;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
