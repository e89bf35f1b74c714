package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol15002 extends Protocol {
	public Protocol15002() {
		protocolGroup = 15002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
