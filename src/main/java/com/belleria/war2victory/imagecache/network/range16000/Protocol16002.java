/*
 * Ties the class to protocol group 16002; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16002 extends Protocol {
	public Protocol16002() {
		protocolGroup = 16002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
