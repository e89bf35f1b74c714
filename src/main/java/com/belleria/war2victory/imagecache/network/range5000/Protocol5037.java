/*
 * Sets the inherited protocolGroup to 5037; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range5000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol5037 extends Protocol {
	public Protocol5037() {
		protocolGroup = 5037;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
