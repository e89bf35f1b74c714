package com.belleria.war2victory.imagecache.network.range17000;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.building.BuildingData;
import com.belleria.war2victory.net.packet.PacketBuffer;

/**
 * A building's action in the area shown now: it asks for the building in previousSlot to take slot;
 * result 1 carries the building.
 */
public class Protocol17003 extends Protocol {
	public int slot;
	public int previousSlot;
	public int result;
	public BuildingData data;

	public Protocol17003() {
		protocolGroup = 17003;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		// The area is read from the layer shown at send time.
		buffer.writeInt(GameActivity.instance.getCurrentLayer().getLayerType());
		buffer.writeInt(previousSlot);
		buffer.writeInt(slot);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		if (stateCode != 1) {
			// A failed state is copied into result, so callers check one field; data is then left
			// as it was.
			result = stateCode;
			return;
		}
		result = buffer.readInt();
		// Any result other than 1 leaves data from an earlier reply.
		if (result == 1) {
			data = BuildingData.read(buffer);
		}
	}
}
