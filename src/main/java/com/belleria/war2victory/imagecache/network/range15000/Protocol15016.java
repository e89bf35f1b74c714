package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15016 extends Protocol {
	public Protocol15016() {
		protocolGroup = 15016;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
