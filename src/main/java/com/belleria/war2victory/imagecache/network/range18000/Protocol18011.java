/*
 * Ties the class to protocol group 18011; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18011 extends Protocol {
	public Protocol18011() {
		protocolGroup = 18011;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
