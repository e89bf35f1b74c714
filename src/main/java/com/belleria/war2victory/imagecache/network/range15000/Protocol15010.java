/*
 * Ties the class to protocol group 15010; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15010 extends Protocol {
	public Protocol15010() {
		protocolGroup = 15010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
