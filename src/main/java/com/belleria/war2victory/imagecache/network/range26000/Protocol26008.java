/*
 * Decodes a counted list from the buffer into BattleResult objects, but only when the inherited
 * stateCode is 1, appending each one to the public results list.
 */
package com.belleria.war2victory.imagecache.network.range26000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.battle.BattleResult;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** Pushed by the server: the outcomes of battles on tiles. */
public class Protocol26008 extends Protocol {
	public final ArrayList<BattleResult> results = new ArrayList<BattleResult>();

	public Protocol26008() {
		protocolGroup = 26008;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// For any other stateCode the method returns before reading, so no count or entries are
		// read.
		if (stateCode != 1) {
			return;
		}
		// Each entry is a long id, then col, row and tileKey as ints, then result and type as
		// single bytes, read in the order the sender wrote them. A count of zero or below adds
		// nothing.
		for (int i = buffer.readInt(); i > 0; i--) {
			BattleResult result = new BattleResult();
			result.id = buffer.readLong();
			result.col = buffer.readInt();
			result.row = buffer.readInt();
			result.tileKey = buffer.readInt();
			result.result = buffer.readByte();
			result.type = buffer.readByte();
			results.add(result);
		}
	}
}
