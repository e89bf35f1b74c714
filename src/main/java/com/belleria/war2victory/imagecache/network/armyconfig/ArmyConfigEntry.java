package com.belleria.war2victory.imagecache.network.armyconfig;

/** One entry of an army configuration group: its id and its amount. */
public class ArmyConfigEntry {
	public int id;
	public int amount;
}
