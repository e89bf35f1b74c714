package com.belleria.war2victory.imagecache.network.range4000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol4001 extends Protocol {
	public Protocol4001() {
		protocolGroup = 4001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
