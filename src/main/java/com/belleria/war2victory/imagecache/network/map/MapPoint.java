package com.belleria.war2victory.imagecache.network.map;

/** A tile position. */
public class MapPoint {
	public int row;
	public int col;
}
