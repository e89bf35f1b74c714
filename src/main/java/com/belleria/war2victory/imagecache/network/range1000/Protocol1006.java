/*
 * Protocol for group 1006 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol1006 extends Protocol {
	public Protocol1006() {
		protocolGroup = 1006;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
