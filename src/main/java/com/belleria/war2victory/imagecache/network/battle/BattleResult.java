package com.belleria.war2victory.imagecache.network.battle;

/** The outcome of a battle on a tile (26008): 0 lost, 1 won. */
public class BattleResult {
	public int col;
	public int row;
	public int tileKey;
	public int result;
	public long id;
	public byte type;
}
