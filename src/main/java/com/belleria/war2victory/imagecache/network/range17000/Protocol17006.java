package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17006 extends Protocol {
	public Protocol17006() {
		protocolGroup = 17006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
