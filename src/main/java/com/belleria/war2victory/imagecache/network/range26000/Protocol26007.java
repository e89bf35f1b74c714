package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol26007 extends Protocol {
	public Protocol26007() {
		protocolGroup = 26007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
