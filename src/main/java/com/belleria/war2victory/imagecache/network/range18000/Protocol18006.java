/*
 * Ties the class to protocol group 18006; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18006 extends Protocol {
	public Protocol18006() {
		protocolGroup = 18006;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
