package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class MarchGroup extends Protocol {
	public MarchGroup() {
		protocolGroup = 15015;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
