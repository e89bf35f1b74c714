/*
 * Ties the class to protocol group 2002; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2002 extends Protocol {
	public Protocol2002() {
		protocolGroup = 2002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
