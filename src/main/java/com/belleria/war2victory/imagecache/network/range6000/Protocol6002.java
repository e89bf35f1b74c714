/*
 * Sets the inherited protocolGroup to 6002; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range6000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol6002 extends Protocol {
	public Protocol6002() {
		protocolGroup = 6002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
