/*
 * Sets the inherited protocolGroup to 4005; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range4000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol4005 extends Protocol {
	public Protocol4005() {
		protocolGroup = 4005;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
