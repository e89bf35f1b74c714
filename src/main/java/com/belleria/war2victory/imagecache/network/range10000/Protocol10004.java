/*
 * Protocol for group 10004 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10004 extends Protocol {
	public Protocol10004() {
		protocolGroup = 10004;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
