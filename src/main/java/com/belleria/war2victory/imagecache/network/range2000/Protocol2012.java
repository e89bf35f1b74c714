/*
 * Ties the class to protocol group 2012; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2012 extends Protocol {
	public Protocol2012() {
		protocolGroup = 2012;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
