/*
 * Ties the class to protocol group 15009; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15009 extends Protocol {
	public Protocol15009() {
		protocolGroup = 15009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
