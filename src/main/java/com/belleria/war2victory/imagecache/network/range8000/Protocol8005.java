package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8005 extends Protocol {
	public Protocol8005() {
		protocolGroup = 8005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
