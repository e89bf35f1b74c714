/*
 * Sets the inherited protocolGroup to 3009; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3009 extends Protocol {
	public Protocol3009() {
		protocolGroup = 3009;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
