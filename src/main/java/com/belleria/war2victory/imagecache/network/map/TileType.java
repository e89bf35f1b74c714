package com.belleria.war2victory.imagecache.network.map;

/** Kind of a world-map tile, in the order of its number on the wire (15001). */
public enum TileType {
	/**
	 * The wire number is the ordinal, so PLAYER is 0 and CAPITIAL 6; reordering changes the
	 * mapping.
	 */
	PLAYER, SPACE, FIELDD, CREEP, SPCREEP, TSPCREEP, CAPITIAL
}
