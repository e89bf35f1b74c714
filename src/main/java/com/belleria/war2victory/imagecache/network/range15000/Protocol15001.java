package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15001 extends Protocol {
	public Protocol15001() {
		protocolGroup = 15001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
