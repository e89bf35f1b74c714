/*
 * Decodes a counted list from the buffer into BattleEvent objects, but only when the inherited
 * stateCode is 1, appending each one to the public events list.
 */
package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.battle.BattleEvent;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** Pushed by the server: marches that have reached their battle. */
public class Protocol26007 extends Protocol {
	public final ArrayList<BattleEvent> events = new ArrayList<BattleEvent>();

	public Protocol26007() {
		protocolGroup = 26007;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// For any other stateCode the method returns before reading, so no count or entries are
		// read.
		if (stateCode != 1) {
			return;
		}
		// Each entry is read as a long id, then col, row and tileKey as ints, and this order has
		// to match the sender's layout. A count of zero or below adds nothing.
		for (int i = buffer.readInt(); i > 0; i--) {
			BattleEvent event = new BattleEvent();
			event.id = buffer.readLong();
			event.col = buffer.readInt();
			event.row = buffer.readInt();
			event.tileKey = buffer.readInt();
			events.add(event);
		}
	}
}
