/*
 * Sets the inherited protocolGroup to 4002; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range4000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol4002 extends Protocol {
	public Protocol4002() {
		protocolGroup = 4002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
