/*
 * Protocol for group 1003 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.core;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol1003 extends Protocol {
	public Protocol1003() {
		protocolGroup = 1003;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
