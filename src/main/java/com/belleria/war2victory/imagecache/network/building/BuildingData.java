package com.belleria.war2victory.imagecache.network.building;

import com.belleria.war2victory.net.packet.PacketBuffer;

/**
 * One building of a city area as the server sends it. The level is {@link #count}; endTime is the
 * time left in milliseconds and remaining the whole time of the running task.
 */
public class BuildingData {
	public long uid;
	public int type;
	public int status;
	public int count;
	public int slot;
	public long endTime;
	public long remaining;
	public int progress;
	/**
	 * read() never sets this, so it stays 0 for parsed buildings.
	 */
	public int pendingCount;
	/**
	 * Defaults to an empty string so an unparsed object never has a null label.
	 */
	public String label = "";

	/** Reads the layout the game server writes: uid, type, status, level, slot, time left, whole time, progress, label. */
	public static BuildingData read(PacketBuffer buffer) {
		// Each read must follow the wire order; swapping two reads shifts every field after them.
		BuildingData data = new BuildingData();
		data.uid = buffer.readLong();
		data.type = buffer.readInt();
		data.status = buffer.readInt();
		data.count = buffer.readInt();
		data.slot = buffer.readInt();
		data.endTime = buffer.readLong();
		data.remaining = buffer.readLong();
		data.progress = buffer.readInt();
		// The label is read as a UTF-8 string.
		data.label = buffer.readString("UTF-8");
		return data;
	}
}
