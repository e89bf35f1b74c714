/*
 * Protocol for group 10008 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10008 extends Protocol {
	public Protocol10008() {
		protocolGroup = 10008;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
