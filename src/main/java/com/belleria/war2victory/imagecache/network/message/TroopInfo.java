package com.belleria.war2victory.imagecache.network.message;

/** A troop standing on a field; type 2 gathers. */
public class TroopInfo {
	public int type;
	public int count;
	public int bonusRate;
	public long accumulated;
}
