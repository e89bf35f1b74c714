/*
 * City-tile fields on top of MapTile: image and flag indexes, status, progress, five booleans that
 * start false, and three strings that start null.
 */
package com.belleria.war2victory.imagecache.network.map;

/** A player's city. */
public class PlayerTile extends MapTile {
	public int imageIndex;
	public int status;
	public int progress;
	public int flagIndex;
	public boolean guarded;
	public boolean sieged;
	public boolean frozen;
	public boolean labelHidden;
	public boolean useAlias;
	public String name;
	public String alias;
	public String badgeText;
}
