/*
 * Ties the class to protocol group 2010; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2010 extends Protocol {
	public Protocol2010() {
		protocolGroup = 2010;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
