/*
 * Ties the class to protocol group 18001; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18001 extends Protocol {
	public Protocol18001() {
		protocolGroup = 18001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
