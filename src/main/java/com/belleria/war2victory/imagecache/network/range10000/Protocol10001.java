package com.belleria.war2victory.imagecache.network.range10000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol10001 extends Protocol {
	public Protocol10001() {
		protocolGroup = 10001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
