/*
 * Protocol for group 6 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.core;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol6 extends Protocol {
	public Protocol6() {
		protocolGroup = 6;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
