/*
 * Sets the inherited protocolGroup to 7003; parseResponse reads nothing from the given
 * PacketBuffer and stores no fields.
 */
package com.belleria.war2victory.imagecache.network.range7000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol7003 extends Protocol {
	public Protocol7003() {
		protocolGroup = 7003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
