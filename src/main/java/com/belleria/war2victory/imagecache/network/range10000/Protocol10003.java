/*
 * Protocol for group 10003 that reads no fields from its reply.
 */
package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10003 extends Protocol {
	public Protocol10003() {
		protocolGroup = 10003;
	}

	/**
	 * The empty body leaves the reply buffer unread.
	 */
	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
