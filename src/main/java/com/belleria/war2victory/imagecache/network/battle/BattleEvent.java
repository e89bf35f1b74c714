package com.belleria.war2victory.imagecache.network.battle;

/** A march that has reached a battle (26007). */
public class BattleEvent {
	public long id;
	public int col;
	public int row;
	public int tileKey;
}
