/*
 * Ties the class to protocol group 17013; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17013 extends Protocol {
	public Protocol17013() {
		protocolGroup = 17013;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
