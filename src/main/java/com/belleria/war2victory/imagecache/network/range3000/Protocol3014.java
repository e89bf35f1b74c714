/*
 * Sets the inherited protocolGroup to 3014; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3014 extends Protocol {
	public Protocol3014() {
		protocolGroup = 3014;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
