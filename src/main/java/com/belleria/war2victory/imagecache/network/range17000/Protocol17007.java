/*
 * Copies a building's fields with fillFrom, sends only its uid, and on state 1 overwrites status
 * and endTime from the reply.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** Speeds up a building's running task; the reply gives the new time left. */
public class Protocol17007 extends Protocol {
	private long uid;
	public int type;
	public int slot;
	public int status;
	public long endTime;
	public int progress;

	public Protocol17007() {
		protocolGroup = 17007;
	}

	/**
	 * Must run before buildMessage, because uid has no other setter and otherwise 0 is sent.
	 */
	public void fillFrom(BuildingData data) {
		uid = data.uid;
		type = data.type;
		slot = data.slot;
		status = data.status;
		endTime = data.endTime;
		progress = data.progress;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeLong(uid);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// Only status and endTime change; type, slot and progress keep the values copied by
		// fillFrom.
		if (stateCode == 1) {
			status = buffer.readInt();
			endTime = buffer.readLong();
		}
	}
}
