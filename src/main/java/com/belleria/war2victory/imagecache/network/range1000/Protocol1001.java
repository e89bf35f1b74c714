/*
 * Protocol for group 1001 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol1001 extends Protocol {
	public Protocol1001() {
		protocolGroup = 1001;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
