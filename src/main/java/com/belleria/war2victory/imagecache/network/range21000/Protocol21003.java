/*
 * Tags each instance with protocol group 21003 via the inherited field; parseResponse reads
 * nothing from the buffer.
 */
package com.belleria.war2victory.imagecache.network.range21000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol21003 extends Protocol {
	public Protocol21003() {
		protocolGroup = 21003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
