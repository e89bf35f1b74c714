/*
 * Protocol for group 1002 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol1002 extends Protocol {
	public Protocol1002() {
		protocolGroup = 1002;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
