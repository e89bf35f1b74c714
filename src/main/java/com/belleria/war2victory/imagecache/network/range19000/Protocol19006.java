/*
 * Ties the class to protocol group 19006; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19006 extends Protocol {
	public Protocol19006() {
		protocolGroup = 19006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
