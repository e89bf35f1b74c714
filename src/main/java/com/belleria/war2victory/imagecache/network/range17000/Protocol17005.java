/*
 * Sends a building id as a long and, on state 1, replaces data with the building decoded from the
 * reply.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** Finishes a building's running task at once; the reply carries the building. */
public class Protocol17005 extends Protocol {
	/**
	 * Stays 0 until setId is called, so setId must run before buildMessage.
	 */
	private long id;
	public BuildingData data;

	public Protocol17005() {
		protocolGroup = 17005;
	}

	public void setId(long id) {
		this.id = id;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeLong(id);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// On any other state code data is left as it was, which is null if no reply has succeeded
		// yet.
		if (stateCode == 1) {
			data = BuildingData.read(buffer);
		}
	}
}
