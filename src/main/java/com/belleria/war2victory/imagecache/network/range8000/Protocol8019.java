package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol8019 extends Protocol {
	public Protocol8019() {
		protocolGroup = 8019;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
