/*
 * Decodes a response into a top-level state and a MonsterData list, reading one state byte per
 * monster.
 */
package com.belleria.war2victory.imagecache.network.range4000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.activity.MonsterData;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.Vector;

/** The barbarian activity: its state (byte), a monster count, then each monster's state (byte). */
public class Protocol4001 extends Protocol {
	public int state;
	public Vector<MonsterData> monsters = new Vector<MonsterData>();

	public Protocol4001() {
		protocolGroup = 4001;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		state = buffer.readByte();
		int count = buffer.readInt();
		// A negative count makes this Vector constructor throw IllegalArgumentException; a count
		// of zero gives an empty list.
		Vector<MonsterData> list = new Vector<MonsterData>(count);
		for (int i = 0; i < count; i++) {
			MonsterData monster = new MonsterData();
			monster.state = buffer.readByte();
			list.add(monster);
		}
		// Assigned last, so a read that throws mid-loop keeps the old list while state is already
		// updated.
		monsters = list;
	}
}
