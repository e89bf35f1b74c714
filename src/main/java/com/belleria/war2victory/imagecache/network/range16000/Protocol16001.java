/*
 * Ties the class to protocol group 16001; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range16000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol16001 extends Protocol {
	public Protocol16001() {
		protocolGroup = 16001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
