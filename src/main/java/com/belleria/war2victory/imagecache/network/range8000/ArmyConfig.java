package com.belleria.war2victory.imagecache.network.range8000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class ArmyConfig extends Protocol {
	public ArmyConfig() {
		protocolGroup = 8020;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
