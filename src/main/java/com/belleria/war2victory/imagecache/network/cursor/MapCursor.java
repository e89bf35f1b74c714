package com.belleria.war2victory.imagecache.network.cursor;

/** The tile the world map is centred on. */
public class MapCursor {
	public int col;
	public int row;
}
