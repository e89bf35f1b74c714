package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class QueueRequest extends Protocol {
	public QueueRequest() {
		protocolGroup = 1005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
