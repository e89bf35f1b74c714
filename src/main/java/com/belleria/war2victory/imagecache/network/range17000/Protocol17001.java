/*
 * Ties the class to protocol group 17001; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17001 extends Protocol {
	public Protocol17001() {
		protocolGroup = 17001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
