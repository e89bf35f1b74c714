/*
 * Sets the inherited protocolGroup to 15008, and parseResponse reads nothing, so reply bodies stay
 * unread here.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class MapInfo extends Protocol {
	public MapInfo() {
		protocolGroup = 15008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
