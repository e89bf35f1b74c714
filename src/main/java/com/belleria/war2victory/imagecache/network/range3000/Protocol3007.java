/*
 * Sets the inherited protocolGroup to 3007; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range3000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol3007 extends Protocol {
	public Protocol3007() {
		protocolGroup = 3007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
