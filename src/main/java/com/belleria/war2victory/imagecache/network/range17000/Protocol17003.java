package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol17003 extends Protocol {
	public Protocol17003() {
		protocolGroup = 17003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
