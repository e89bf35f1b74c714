/*
 * Ties the class to protocol group 15006; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15006 extends Protocol {
	public Protocol15006() {
		protocolGroup = 15006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
