/*
 * Sends a count-prefixed list of int tile keys as protocol group 15001. When stateCode is 1, it
 * decodes a count-prefixed array of tiles. Each tile starts with a type byte that picks the
 * subclass and the fields that follow, then ends with a shared tail of col, row and an icon list.
 * The finished array is added to WorldMapView.tileQueue while holding that queue's lock.
 */
package com.belleria.war2victory.imagecache.network.range15000;

import com.belleria.war2victory.imagecache.network.Protocol;
import com.belleria.war2victory.imagecache.network.map.CapitalTile;
import com.belleria.war2victory.imagecache.network.map.CreepTile;
import com.belleria.war2victory.imagecache.network.map.FieldTile;
import com.belleria.war2victory.imagecache.network.map.MapTile;
import com.belleria.war2victory.imagecache.network.map.PlayerTile;
import com.belleria.war2victory.imagecache.network.map.TileArmy;
import com.belleria.war2victory.imagecache.network.map.TileType;
import com.belleria.war2victory.game.building.WorldMapView;
import com.belleria.war2victory.net.packet.PacketBuffer;

import java.util.Vector;

/**
 * Asks for the tiles under the given keys (row * columns + col); the reply's tiles are queued for
 * the world map as one batch.
 */
public class Protocol15001 extends Protocol {
	/**
	 * Defaults to an empty vector, so calling buildMessage without setTileKeys sends a count of 0
	 * and no keys.
	 */
	private Vector<Integer> tileKeys = new Vector<Integer>();

	public Protocol15001() {
		protocolGroup = 15001;
	}

	/**
	 * Keeps a reference to the caller's own vector, so anything the caller adds before
	 * buildMessage still goes into the request.
	 */
	public void setTileKeys(Vector<Integer> tileKeys) {
		this.tileKeys = tileKeys;
	}

	@Override
	public PacketBuffer buildMessage() {
		PacketBuffer buffer = new PacketBuffer();
		buffer.writeInt(tileKeys.size());
		for (Integer key : tileKeys) {
			buffer.writeInt(key.intValue());
		}
		return buffer;
	}

	@Override
	public void parseResponse(PacketBuffer buffer) {
		// With any other state code, nothing is decoded and no batch is queued.
		if (stateCode != 1) {
			return;
		}
		// The reply's leading int sets the array size; a count of 0 still queues an empty batch.
		MapTile[] batch = new MapTile[buffer.readInt()];
		for (int i = 0; i < batch.length; i++) {
			// The type byte indexes TileType in declaration order, so reordering that enum changes
			// how replies are decoded; a byte outside the enum's range throws.
			TileType type = TileType.values()[buffer.readByte()];
			MapTile tile;
			switch (type) {
				case PLAYER:
					PlayerTile player = new PlayerTile();
					player.imageIndex = buffer.readInt();
					player.status = buffer.readInt();
					player.progress = buffer.readInt();
					player.flagIndex = buffer.readInt();
					// One byte of bit flags: 1 is guarded, 2 sieged, 4 frozen, 8 labelHidden, 16
					// useAlias. For example, 0x05 sets guarded and frozen and clears the rest.
					byte flags = buffer.readByte();
					player.guarded = (flags & 1) != 0;
					player.sieged = (flags & 2) != 0;
					player.frozen = (flags & 4) != 0;
					player.labelHidden = (flags & 8) != 0;
					player.useAlias = (flags & 16) != 0;
					player.name = buffer.readString("UTF-8");
					player.alias = buffer.readString("UTF-8");
					player.badgeText = buffer.readString("UTF-8");
					tile = player;
					break;
				case SPACE:
					TileArmy army = new TileArmy();
					// Only the byte value 1 counts as true; every other value, including 2, reads
					// as false.
					army.stationed = buffer.readByte() == 1;
					army.type = buffer.readInt();
					army.atomicMark = buffer.readInt();
					army.hasNumber = buffer.readByte() == 1;
					army.number = buffer.readInt();
					tile = army;
					break;
				case FIELDD:
					FieldTile field = new FieldTile();
					field.fieldType = buffer.readString("UTF-8");
					field.side = buffer.readInt();
					field.value = buffer.readInt();
					field.highlight = buffer.readInt();
					field.flagged = buffer.readInt();
					field.stack = buffer.readInt();
					tile = field;
					break;
				case CAPITIAL:
					CapitalTile capital = new CapitalTile();
					capital.imageIndex = buffer.readInt();
					capital.levelIndex = buffer.readInt();
					capital.name = buffer.readString("UTF-8");
					capital.badgeId = buffer.readInt();
					capital.count = buffer.readInt();
					tile = capital;
					break;
				// Every type without its own case above, not just one, is decoded with this
				// seven-field creep layout: one long followed by six ints.
				default:
					CreepTile creep = new CreepTile();
					creep.remainTime = buffer.readLong();
					creep.maxHp = buffer.readInt();
					creep.hp = buffer.readInt();
					creep.state = buffer.readInt();
					creep.kind = buffer.readInt();
					creep.count = buffer.readInt();
					creep.percent = buffer.readInt();
					tile = creep;
					break;
			}
			// The shared tail follows the type-specific fields, so each case must read exactly its
			// own fields; otherwise col and row are taken from the wrong bytes and every later
			// tile shifts.
			tile.type = type;
			tile.col = buffer.readInt();
			tile.row = buffer.readInt();
			// One count byte is read, followed by that many ints appended to the tile's icons
			// list.
			tile.iconCount = buffer.readByte();
			for (int icon = 0; icon < tile.iconCount; icon++) {
				tile.icons.add(Integer.valueOf(buffer.readInt()));
			}
			batch[i] = tile;
		}
		// Adding while synchronized on the queue itself pairs with any other code that locks
		// WorldMapView.tileQueue before reading or draining it.
		synchronized (WorldMapView.tileQueue) {
			WorldMapView.tileQueue.add(batch);
		}
	}
}
