/*
 * Ties the class to protocol group 2004; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2004 extends Protocol {
	public Protocol2004() {
		protocolGroup = 2004;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
