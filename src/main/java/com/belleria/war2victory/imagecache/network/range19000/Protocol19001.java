/*
 * Ties the class to protocol group 19001; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19001 extends Protocol {
	public Protocol19001() {
		protocolGroup = 19001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
