/*
 * Sends one int, the area id, and on state 1 reads the level followed by a counted list of
 * buildings, each decoded by BuildingData.read.
 */
package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** The buildings of one area of the player's city (1 the city, 3 the garrison) and the city level. */
public class Protocol17002 extends Protocol {
	/**
	 * A public field with no setter here; callers assign it before buildMessage, otherwise area 1
	 * is sent.
	 */
	public int targetId = 1;
	public int level;
	public ArrayList<BuildingData> buildingData = new ArrayList<BuildingData>();

	public Protocol17002() {
		protocolGroup = 17002;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(targetId);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// On failure nothing is read, so level and buildingData keep their earlier values.
		if (stateCode != 1) {
			return;
		}
		level = buffer.readInt();
		ArrayList<BuildingData> list = new ArrayList<BuildingData>();
		// A zero or negative count leaves an empty list, which still replaces the old one.
		for (int n = buffer.readInt(); n > 0; n--) {
			list.add(BuildingData.read(buffer));
		}
		buildingData = list;
	}
}
