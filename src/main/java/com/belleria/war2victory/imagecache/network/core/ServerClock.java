package com.belleria.war2victory.imagecache.network.core;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class ServerClock extends Protocol {
	/** The server time in milliseconds when the reply was sent. */
	public long baseTime;

	public ServerClock() {
		protocolGroup = 1;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// A single long; baseTime stays 0 until the first reply is parsed.
		baseTime = buffer.readLong();
	}
}
