/*
 * Ties the class to protocol group 16003; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16003 extends Protocol {
	public Protocol16003() {
		protocolGroup = 16003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
