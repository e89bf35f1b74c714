package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17002 extends Protocol {
	public Protocol17002() {
		protocolGroup = 17002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
