/*
 * Sets the inherited protocolGroup to 11045, and parseResponse reads nothing, so any reply body
 * stays unread here.
 */
package com.belleria.war2victory.imagecache.network.range11000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class Protocol11045 extends Protocol {
	public Protocol11045() {
		protocolGroup = 11045;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
	}
}
