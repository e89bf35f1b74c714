/*
 * Sets the inherited protocolGroup to 5049; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range5000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol5049 extends Protocol {
	public Protocol5049() {
		protocolGroup = 5049;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
