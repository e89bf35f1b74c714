/*
 * Sets the inherited protocolGroup to 4006; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range4000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol4006 extends Protocol {
	public Protocol4006() {
		protocolGroup = 4006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
