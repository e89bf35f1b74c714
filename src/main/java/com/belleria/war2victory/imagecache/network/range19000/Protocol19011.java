/*
 * Ties the class to protocol group 19011; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19011 extends Protocol {
	public Protocol19011() {
		protocolGroup = 19011;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
