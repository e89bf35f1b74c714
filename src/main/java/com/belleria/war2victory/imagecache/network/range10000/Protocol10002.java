/*
 * Protocol for group 10002 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10002 extends Protocol {
	public Protocol10002() {
		protocolGroup = 10002;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
