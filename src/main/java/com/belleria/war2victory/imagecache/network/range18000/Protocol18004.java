/*
 * Ties the class to protocol group 18004; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18004 extends Protocol {
	public Protocol18004() {
		protocolGroup = 18004;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
