/*
 * Sets the inherited protocolGroup to 6003; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range6000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol6003 extends Protocol {
	public Protocol6003() {
		protocolGroup = 6003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
