package com.belleria.war2victory.imagecache.network.map;

import java.util.ArrayList;

/** One tile of the world map as 15001 gives it; the subclasses add what each kind draws. */
public class MapTile {
	public int row;
	public int col;
	public TileType type;
	public int iconCount;
	/**
	 * Starts empty; iconCount is a separate field and is set on its own.
	 */
	public ArrayList<Integer> icons = new ArrayList<Integer>();
}
