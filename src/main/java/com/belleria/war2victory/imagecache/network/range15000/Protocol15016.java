/*
 * Sends a tile's column and row and decodes the field reply into public fields and two lists. A
 * caller sets the tile with setTile before buildMessage writes the two ints, col first and then
 * row. parseResponse reads the body only when stateCode is 1, in a fixed order that must match the
 * server's layout field for field. On any other state code every field keeps the value from an
 * earlier parse, or its default.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.message.GainRecord;
import com.belleria.war2victory.imagecache.network.message.TroopInfo;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/**
 * A field's details for the tile asked for: owner, levels, capacity, gathering speed, the troops
 * on it and its gathering record. The version changes whenever the server's field changes.
 */
public class Protocol15016 extends Protocol {
	/**
	 * Both coordinates stay 0 until setTile runs, so a request built before that asks for tile 0,
	 * 0.
	 */
	private int col;
	private int row;
	public long version;
	/**
	 * Set from troops.size() after each successful parse, so it always matches the list decoded
	 * with it.
	 */
	public int troopSize;
	public ArrayList<TroopInfo> troops = new ArrayList<TroopInfo>();
	public int baseLevel;
	public int maxLevel;
	public int cost;
	public int mine;
	public String ownerName;
	public String fieldName;
	/**
	 * Stored as the raw signed byte; mine is read the same way but widened to int.
	 */
	public byte special;
	public int ownerId;
	public String ownerNickname;
	public int allianceId;
	public String allianceTitle;
	public int capacity;
	public int occupied;
	public int speed;
	public ArrayList<GainRecord> gainRecords = new ArrayList<GainRecord>();

	public Protocol15016() {
		protocolGroup = 15016;
	}

	public void setTile(int col, int row) {
		this.col = col;
		this.row = row;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(col);
		buffer.writeInt(row);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// A failed reply consumes no bytes, so values from an earlier successful parse remain in
		// place.
		if (stateCode != 1) {
			return;
		}
		version = buffer.readLong();
		fieldName = buffer.readString("UTF-8");
		ownerName = buffer.readString("UTF-8");
		mine = buffer.readByte();
		special = buffer.readByte();
		ownerId = buffer.readInt();
		ownerNickname = buffer.readString("UTF-8");
		allianceId = buffer.readInt();
		allianceTitle = buffer.readString("UTF-8");
		baseLevel = buffer.readInt();
		maxLevel = buffer.readInt();
		cost = buffer.readInt();
		capacity = buffer.readInt();
		occupied = buffer.readInt();
		speed = buffer.readInt();
		// The list is built fresh and swapped in only after the loop, so a reference taken from an
		// earlier parse keeps its old contents.
		ArrayList<TroopInfo> troopList = new ArrayList<TroopInfo>();
		// The count comes first; zero or a negative count skips the loop and leaves an empty list.
		// Each troop then reads type, count and bonusRate as ints and accumulated as a long.
		for (int i = buffer.readInt(); i > 0; i--) {
			TroopInfo troop = new TroopInfo();
			troop.type = buffer.readInt();
			troop.count = buffer.readInt();
			troop.bonusRate = buffer.readInt();
			troop.accumulated = buffer.readLong();
			troopList.add(troop);
		}
		troops = troopList;
		troopSize = troopList.size();
		ArrayList<GainRecord> records = new ArrayList<GainRecord>();
		// The second count is read only after every troop, so a wrong troop count would shift all
		// record fields.
		for (int i = buffer.readInt(); i > 0; i--) {
			GainRecord record = new GainRecord();
			record.number = buffer.readInt();
			record.iconId = buffer.readInt();
			record.name = buffer.readString("UTF-8");
			record.description = buffer.readString("UTF-8");
			record.type = buffer.readInt();
			// Only a byte of exactly 1 counts; 0 and 2 both give false.
			record.highlighted = buffer.readByte() == 1;
			records.add(record);
		}
		gainRecords = records;
	}
}
