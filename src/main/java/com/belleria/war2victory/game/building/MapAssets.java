package com.belleria.war2victory.game.building;

import com.belleria.war2victory.DrawableIds;

/** Names and ids of the world map's pictures. */
final class MapAssets {
	/** Troop icons: 0 enemy, 1 own, 4 highlighted, 5 and 6 elite creeps, 7 flagged, 8 and 9 bosses. */
	static final String[] unitImageNames = {"unit_0", "unit_1", "unit_2", "unit_3", "unit_4", "unit_5",
			"unit_6", "unit_7", "unit_8", "unit_9"};
	/**
	 * Three item pictures, indexed 0 to 2; an index past 2 throws.
	 */
	static final int[] itemResIds = {DrawableIds.mapItem0, DrawableIds.mapItem1, DrawableIds.mapItem2};
	/** Name plates of player cities: 0 own, 1 ally, 2 enemy. */
	static final int[] flagResIds = {DrawableIds.mapFlag0, DrawableIds.mapFlag1, DrawableIds.mapFlag2};
	/**
	 * Twelve badges, level_0 to level_11; the index is the number in the name.
	 */
	static final String[] levelBadgeNames = {"level_0", "level_1", "level_2", "level_3", "level_4", "level_5",
			"level_6", "level_7", "level_8", "level_9", "level_10", "level_11"};
	/** Name plates of capitals by level. */
	static final int[] levelIcons = {DrawableIds.mapLevel0, DrawableIds.mapLevel1, DrawableIds.mapLevel2};

	/**
	 * Holds only tables and is never instantiated.
	 */
	private MapAssets() {
	}
}
