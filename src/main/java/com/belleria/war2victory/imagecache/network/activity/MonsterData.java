package com.belleria.war2victory.imagecache.network.activity;

/** A monster of the barbarian activity (4001); state 1 is under attack. */
public class MonsterData {
	public int state;
}
