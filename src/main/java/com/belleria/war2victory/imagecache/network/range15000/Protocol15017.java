/*
 * Ties the class to protocol group 15017; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15017 extends Protocol {
	public Protocol15017() {
		protocolGroup = 15017;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
