package com.belleria.war2victory.imagecache.network.map;

/** A creep camp, with its health and its respawn countdown. */
public class CreepTile extends MapTile {
	public long remainTime;
	public int maxHp;
	public int hp;
	public int state;
	public int kind;
	public int count;
	public int percent;
}
