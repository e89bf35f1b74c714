package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17007 extends Protocol {
	public Protocol17007() {
		protocolGroup = 17007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
