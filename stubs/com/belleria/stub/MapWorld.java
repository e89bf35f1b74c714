// Stand-in for the game server's world map: a small world of 16 rows and 24 columns, as the
// client's map/map.bin has it, that answers the map protocols and makes the battle pushes.
package com.belleria.stub;

import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.HashMap;
import java.util.Map;

/**
 * The tiles, the marches and the fields of the world that GameServer answers from. Tile keys
 * are row * COLS + col. Bodies (after the state byte) follow the client's protocol classes (2001, 15001, 15002, 15015,
 * 15016, 26007, 26008).
 */
final class MapWorld {
	static final int COLS = 24;
	private static final int PLAYER = 0, SPACE = 1, FIELD = 2, CREEP = 3, CAPITAL = 6;
	private static final long MARCH_ID = 501;
	private final Map<Integer, Object[]> tiles = new HashMap<Integer, Object[]>();
	private final String playerName;
	private final int homeCol = 10, homeRow = 7;
	private int creepHp = 60;

	MapWorld(String playerName) {
		this.playerName = playerName;
		// player: image, status, progress, flag, flags (1 guarded), name
		put(homeCol, homeRow, PLAYER, 10, 1, 50, 0, 0, playerName);
		put(10, 5, PLAYER, 11, 0, 0, 2, 1, "Ironfist");
		put(9, 8, PLAYER, 11, 0, 0, 1, 0, "Ally");
		// field: kind, side, value, highlight, flagged, stack
		put(11, 8, FIELD, "field_wood", 0, 250, 0, 0, 2);
		put(8, 7, FIELD, "field_iron", 1, 120, 1, 0, 1);
		// creep: kind, count
		put(12, 7, CREEP, 0, 5);
		put(9, 9, CREEP, 1, 3);
		// capital: image, level, name, badge, troops
		put(11, 6, CAPITAL, 20, 1, "Old Capital", 1, 12);
		// an army stationed on an empty tile
		put(8, 6, SPACE, 1);
	}

	private void put(int col, int row, Object... tile) {
		tiles.put(row * COLS + col, tile);
	}

	static boolean answers(int id) {
		return id == 2001 || id == 15001 || id == 15002 || id == 15015 || id == 15016;
	}

	synchronized void write(int id, PacketBuffer request, PacketBuffer body) {
		if (id == 2001) {
			body.writeInt(homeCol);
			body.writeInt(homeRow);
		} else if (id == 15002) {
			body.writeInt(homeCol);
			body.writeInt(homeRow);
			body.writeLong(60000L);
		} else if (id == 15001) {
			int count = request.readInt();
			body.writeInt(count);
			for (int i = 0; i < count; i++) {
				writeTile(request.readInt(), body);
			}
		} else if (id == 15015) {
			body.writeInt(2);
			// trucks on their way (state 0) to attack (action 1) the creep at 12, 7
			writeMarch(body, MARCH_ID, 12, 7, 1, 0);
			// the ally's army that stands on the iron field (state 2)
			writeMarch(body, MARCH_ID + 1, 8, 7, 2, 2);
		} else {
			writeField(request.readInt(), request.readInt(), body);
		}
	}

	private void writeMarch(PacketBuffer body, long id, int col, int row, int action, int state) {
		body.writeLong(id);
		body.writeLong(0L);
		body.writeInt(state == 0 ? homeCol : 9);
		body.writeInt(state == 0 ? homeRow : 8);
		body.writeInt(col);
		body.writeInt(row);
		body.writeByte((byte) action);
		body.writeByte((byte) state);
		body.writeByte((byte) 2);
		body.writeInt(1);
		body.writeLong(1200L);
		body.writeLong(900L);
	}

	private void writeTile(int key, PacketBuffer body) {
		Object[] tile = tiles.get(key);
		int type = tile == null ? SPACE : (Integer) tile[0];
		body.writeByte((byte) type);
		if (type == PLAYER) {
			for (int i = 1; i <= 4; i++) {
				body.writeInt((Integer) tile[i]);
			}
			body.writeByte(((Integer) tile[5]).byteValue());
			body.writeString((String) tile[6], "UTF-8");
			body.writeString("", "UTF-8");
			body.writeString(tile[6].equals(playerName) ? "Lv 5" : "", "UTF-8");
		} else if (type == SPACE) {
			body.writeByte((byte) (tile == null ? 0 : 1));
			body.writeInt(tile == null ? 0 : (Integer) tile[1]);
			body.writeInt(0);
			body.writeByte((byte) 0);
			body.writeInt(0);
		} else if (type == FIELD) {
			body.writeString((String) tile[1], "UTF-8");
			for (int i = 2; i <= 6; i++) {
				body.writeInt((Integer) tile[i]);
			}
		} else if (type == CREEP) {
			body.writeLong(0L);
			body.writeInt(100);
			body.writeInt(creepHp);
			body.writeInt(0);
			body.writeInt((Integer) tile[1]);
			body.writeInt((Integer) tile[2]);
			body.writeInt(creepHp);
		} else {
			body.writeInt((Integer) tile[1]);
			body.writeInt((Integer) tile[2]);
			body.writeString((String) tile[3], "UTF-8");
			body.writeInt((Integer) tile[4]);
			body.writeInt((Integer) tile[5]);
		}
		body.writeInt(key % COLS);
		body.writeInt(key / COLS);
		body.writeByte((byte) (type == CAPITAL ? 1 : 0));
		if (type == CAPITAL) {
			body.writeInt(2);
		}
	}

	/** A tile's details; the wood field at 11, 8 is the player's, with two troops gathering on it. */
	private void writeField(int col, int row, PacketBuffer body) {
		Object[] tile = tiles.get(row * COLS + col);
		boolean wood = col == 11 && row == 8;
		body.writeLong((row * COLS + col) * 1000L + 1);
		body.writeString(name(tile), "UTF-8");
		body.writeString(wood ? playerName : "", "UTF-8");
		body.writeByte((byte) (wood ? 1 : 0));
		body.writeByte((byte) 0);
		body.writeInt(0);
		body.writeString("", "UTF-8");
		body.writeInt(0);
		body.writeString("", "UTF-8");
		body.writeInt(wood ? 2 : 1);
		body.writeInt(wood ? 5 : 1);
		body.writeInt(wood ? 100 : 0);
		body.writeInt(wood ? 1000 : 0);
		body.writeInt(wood ? 400 : 0);
		body.writeInt(wood ? 3600 : 0);
		body.writeInt(wood ? 1 : 0);
		if (wood) {
			body.writeInt(2);
			body.writeInt(250);
			body.writeInt(25);
			body.writeLong(30000L);
		}
		body.writeInt(wood ? 2 : 0);
		if (wood) {
			writeRecord(body, 200, 1, "Wood", "200 wood gathered by " + playerName, 1, false);
			writeRecord(body, 400, 2, "Iron", "200 iron found in the wood", 2, true);
		}
	}

	private static String name(Object[] tile) {
		int type = tile == null ? SPACE : (Integer) tile[0];
		return type == PLAYER ? (String) tile[6] : type == FIELD ? (String) tile[1] : type == CREEP ? "Creeps"
				: type == CAPITAL ? (String) tile[3] : "Plain";
	}

	private static void writeRecord(PacketBuffer body, int number, int icon, String name, String text, int type,
			boolean highlighted) {
		body.writeInt(number);
		body.writeInt(icon);
		body.writeString(name, "UTF-8");
		body.writeString(text, "UTF-8");
		body.writeInt(type);
		body.writeByte((byte) (highlighted ? 1 : 0));
	}

	/** The march reaches the creep at 12, 7 and wins: the bodies of 26007 and 26008. */
	synchronized PacketBuffer[] battle() {
		creepHp = 0;
		int key = 7 * COLS + 12;
		PacketBuffer event = new PacketBuffer();
		event.writeByte((byte) 1);
		event.writeInt(1);
		event.writeLong(MARCH_ID);
		event.writeInt(12);
		event.writeInt(7);
		event.writeInt(key);
		PacketBuffer result = new PacketBuffer();
		result.writeByte((byte) 1);
		result.writeInt(1);
		result.writeLong(MARCH_ID);
		result.writeInt(12);
		result.writeInt(7);
		result.writeInt(key);
		result.writeByte((byte) 1);
		result.writeByte((byte) 0);
		return new PacketBuffer[] {event, result};
	}
}
