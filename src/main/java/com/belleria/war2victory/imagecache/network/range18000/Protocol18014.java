/*
 * Ties the class to protocol group 18014; parseResponse reads nothing, so any reply body is left
 * unread.
 */
package com.belleria.war2victory.imagecache.network.range18000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol18014 extends Protocol {
	public Protocol18014() {
		protocolGroup = 18014;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
