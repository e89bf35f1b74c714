/*
 * Protocol for group 11007 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11007 extends Protocol {
	public Protocol11007() {
		protocolGroup = 11007;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
