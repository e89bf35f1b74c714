/*
 * Sends the area id and, on state 1, reads a counted list of int building types into types.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** The building kinds that may go up in an area (1 the city, 3 the garrison). */
public class Protocol17009 extends Protocol {
	/**
	 * Sent as is unless setTargetId changes it first.
	 */
	public int targetId = 1;
	public ArrayList<Integer> types = new ArrayList<Integer>();

	public Protocol17009() {
		protocolGroup = 17009;
	}

	public void setTargetId(int targetId) {
		this.targetId = targetId;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(targetId);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		if (stateCode != 1) {
			return;
		}
		ArrayList<Integer> list = new ArrayList<Integer>();
		// Each entry is one int; a zero or negative count yields an empty list that still replaces
		// the old one.
		for (int n = buffer.readInt(); n > 0; n--) {
			list.add(buffer.readInt());
		}
		types = list;
	}
}
