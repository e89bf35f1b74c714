package com.belleria.war2victory.imagecache.network.march;

/** One march of 15015: its tiles, its kind and its times in seconds. */
public class MarchInfo {
	public long id;
	public long targetId;
	public int startRow;
	public int startCol;
	public int endRow;
	public int endCol;
	public int action;
	public int state;
	public int unitType;
	public int troopCount;
	public long totalTime;
	public long remainingTime;
}
