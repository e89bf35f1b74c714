/*
 * Ties the class to protocol group 15011; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15011 extends Protocol {
	public Protocol15011() {
		protocolGroup = 15011;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
