/*
 * Sets the inherited protocolGroup to 7001; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range7000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol7001 extends Protocol {
	public Protocol7001() {
		protocolGroup = 7001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
