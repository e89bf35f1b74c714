package com.belleria.war2victory.imagecache.network.map;

/** An empty tile, with the army that may stand on it. */
public class TileArmy extends MapTile {
	public boolean stationed;
	/**
	 * This int hides MapTile.type; through a MapTile reference the TileType is used.
	 */
	public int type;
	public int atomicMark;
	public boolean hasNumber;
	public int number;
}
