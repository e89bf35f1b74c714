package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10006 extends Protocol {
	public Protocol10006() {
		protocolGroup = 10006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
