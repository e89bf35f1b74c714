/*
 * Protocol for group 1017 whose reply is read as one UTF-8 string into name.
 */
package com.belleria.war2victory.imagecache.network.range1000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

public class PlayerProfile extends Protocol {
	/**
	 * Null until a reply has been parsed.
	 */
	public String name;

	public PlayerProfile() {
		protocolGroup = 1017;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		name = buffer.readString("UTF-8");
	}
}
