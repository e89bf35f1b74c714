/*
 * Ties the class to protocol group 16007; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16007 extends Protocol {
	public Protocol16007() {
		protocolGroup = 16007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
