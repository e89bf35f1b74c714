/*
 * Sets the inherited protocolGroup to 14001, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range14000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol14001 extends Protocol {
	public Protocol14001() {
		protocolGroup = 14001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
