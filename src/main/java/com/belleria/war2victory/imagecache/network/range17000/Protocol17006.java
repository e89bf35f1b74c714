package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.net.packet.PacketBuffer;

/**
 * Builds the next level of building id; id 0 puts up a new building of data's type on data's lot,
 * in the area shown now (1 the city, 2 the garrison). The reply carries the building.
 */
public class Protocol17006 extends Protocol {
	public long id;
	/**
	 * Starts non-null so buildMessage can read type and slot even when only id is set.
	 */
	public BuildingData data = new BuildingData();

	public Protocol17006() {
		protocolGroup = 17006;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeLong(id);
		// The area is read from the layer shown at send time.
		buffer.writeInt(GameActivity.instance.getCurrentLayer().getLayerType());
		buffer.writeInt(data.type);
		buffer.writeInt(data.slot);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		if (stateCode == 1) {
			// The reply replaces the data object, so the type and slot set for the request are
			// gone.
			data = BuildingData.read(buffer);
		}
	}
}
