/*
 * Ties the class to protocol group 19003; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19003 extends Protocol {
	public Protocol19003() {
		protocolGroup = 19003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
