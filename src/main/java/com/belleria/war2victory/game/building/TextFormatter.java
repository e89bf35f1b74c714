package com.belleria.war2victory.game.building;

import java.util.Map;

/** Names an item from the item table; an item the table lacks is named by its id. */
final class TextFormatter {
	static String format(int itemId, Map<Integer, String> itemTable) {
		String name = itemTable.get(itemId);
		// A missing name falls back to the id, so item 1203 shows as "1203".
		return name != null ? name : String.valueOf(itemId);
	}
}
