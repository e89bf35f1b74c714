/*
 * Resource-field fields on top of MapTile; fieldType is a string that starts null.
 */
package com.belleria.war2victory.imagecache.network.map;

/** A resource field. */
public class FieldTile extends MapTile {
	public String fieldType;
	public int side;
	public int value;
	public int highlight;
	public int flagged;
	public int stack;
}
