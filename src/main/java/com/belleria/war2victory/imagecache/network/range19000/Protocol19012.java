/*
 * Ties the class to protocol group 19012; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range19000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol19012 extends Protocol {
	public Protocol19012() {
		protocolGroup = 19012;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
