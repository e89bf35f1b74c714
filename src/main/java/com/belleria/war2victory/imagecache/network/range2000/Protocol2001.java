package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol2001 extends Protocol {
	public Protocol2001() {
		protocolGroup = 2001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
