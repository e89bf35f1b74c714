package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17009 extends Protocol {
	public Protocol17009() {
		protocolGroup = 17009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
