/*
 * Sends three ints (col, row, maxRow) and four option bytes as protocol group 15015, then, when
 * stateCode is 1, decodes a count-prefixed list of march records into marches. Call setArea before
 * buildMessage; otherwise the ints and option bytes go out as zeros.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.march.MarchInfo;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.ArrayList;

/** The marches around a tile, and the overlay options the map shows them with. */
public class MarchGroup extends Protocol {
	public ArrayList<MarchInfo> marches = new ArrayList<MarchInfo>();
	private int col;
	private int row;
	private int maxRow;
	/**
	 * The bytes are stored in setArea's argument order, and buildMessage writes them unchanged
	 * after the three ints, so this order is the wire order.
	 */
	private final byte[] options = new byte[4];

	public MarchGroup() {
		protocolGroup = 15015;
	}

	public void setArea(int col, int row, int maxRow, byte optionHpBar, byte optionNumbers, byte optionFlags,
			byte optionLabels) {
		this.col = col;
		this.row = row;
		this.maxRow = maxRow;
		options[0] = optionHpBar;
		options[1] = optionNumbers;
		options[2] = optionFlags;
		options[3] = optionLabels;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(col);
		buffer.writeInt(row);
		buffer.writeInt(maxRow);
		buffer.writeBytes(options);
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// Any stateCode other than 1 leaves marches as it was, holding the previous list.
		if (stateCode != 1) {
			return;
		}
		ArrayList<MarchInfo> list = new ArrayList<MarchInfo>();
		// The leading int is the record count, so zero or a negative count gives an empty list.
		// Each record is read in a fixed order: two longs, four ints, three bytes, one int, two
		// longs.
		for (int i = buffer.readInt(); i > 0; i--) {
			MarchInfo info = new MarchInfo();
			info.id = buffer.readLong();
			info.targetId = buffer.readLong();
			info.startCol = buffer.readInt();
			info.startRow = buffer.readInt();
			info.endCol = buffer.readInt();
			info.endRow = buffer.readInt();
			info.action = buffer.readByte();
			info.state = buffer.readByte();
			info.unitType = buffer.readByte();
			info.troopCount = buffer.readInt();
			info.totalTime = buffer.readLong();
			info.remainingTime = buffer.readLong();
			list.add(info);
		}
		// The list is filled separately and assigned only after every record is read, so a read
		// that throws midway leaves the old list in place.
		marches = list;
	}
}
