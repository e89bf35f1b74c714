package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol26008 extends Protocol {
	public Protocol26008() {
		protocolGroup = 26008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
