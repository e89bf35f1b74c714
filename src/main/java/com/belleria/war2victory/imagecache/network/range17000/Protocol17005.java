package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17005 extends Protocol {
	public Protocol17005() {
		protocolGroup = 17005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
