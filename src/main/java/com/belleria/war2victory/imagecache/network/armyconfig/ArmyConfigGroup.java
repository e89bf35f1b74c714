package com.belleria.war2victory.imagecache.network.armyconfig;

import java.util.ArrayList;
import java.util.List;

/** One group of the army configuration (8020). */
public class ArmyConfigGroup {
	public int id;
	/**
	 * Starts as an empty list rather than null.
	 */
	public List<ArmyConfigEntry> entries = new ArrayList<ArmyConfigEntry>();
}
