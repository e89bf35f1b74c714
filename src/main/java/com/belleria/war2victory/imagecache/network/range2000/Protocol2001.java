package com.belleria.war2victory.imagecache.network.range2000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.cursor.MapCursor;
import com.belleria.war2victory.net.packet.PacketBuffer;

/** The player's map cursor: the tile the world map opens on. */
public class Protocol2001 extends Protocol {
	private MapCursor cursor;

	public Protocol2001() {
		protocolGroup = 2001;
	}

	/** The cursor last sent, or null before the first reply. */
	public MapCursor getCursor(long serverTime) {
		return cursor;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// A failed state keeps the previous cursor.
		if (stateCode == 1) {
			// A fresh cursor is filled, so one handed out earlier by getCursor is never changed.
			MapCursor next = new MapCursor();
			next.col = buffer.readInt();
			next.row = buffer.readInt();
			cursor = next;
		}
	}
}
