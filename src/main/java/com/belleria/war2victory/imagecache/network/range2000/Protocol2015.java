/*
 * Ties the class to protocol group 2015; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2015 extends Protocol {
	public Protocol2015() {
		protocolGroup = 2015;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
