/*
 * Capital-tile fields kept on top of MapTile's position, type and icons; name starts null.
 */
package com.belleria.war2victory.imagecache.network.map;

/** A capital. */
public class CapitalTile extends MapTile {
	public int imageIndex;
	public int levelIndex;
	public String name;
	public int badgeId;
	public int count;
}
