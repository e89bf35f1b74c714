package com.belleria.war2victory.imagecache.network.message;

/** One entry of a field's gathering record. */
public class GainRecord {
	public int number;
	public int iconId;
	public String name;
	public String description;
	public int type;
	public boolean highlighted;
}
