package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.map.MapPoint;
import com.belleria.war2victory.imagecache.network.message.ProductionInfo;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** The player's place in the world: the city's tile and the gathering time so far. */
public class Protocol15002 extends Protocol {
	public MapPoint position = new MapPoint();
	public ProductionInfo production = new ProductionInfo();

	public Protocol15002() {
		protocolGroup = 15002;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// On any other state position and production keep their previous values.
		if (stateCode == 1) {
			// Wire order is col, row, then accumulated as a long.
			position.col = buffer.readInt();
			position.row = buffer.readInt();
			production.accumulated = buffer.readLong();
		}
	}
}
