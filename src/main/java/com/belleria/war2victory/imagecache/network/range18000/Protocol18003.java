/*
 * Ties the class to protocol group 18003; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18003 extends Protocol {
	public Protocol18003() {
		protocolGroup = 18003;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
