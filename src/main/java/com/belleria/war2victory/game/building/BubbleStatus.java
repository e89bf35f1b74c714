package com.belleria.war2victory.game.building;

/** What a building's bubble shows. */
enum BubbleStatus {
	/**
	 * Hide draws nothing; Destroying draws a red bar, every other status a green one.
	 */
	Hide, Building, Destroying, FactroyCreating, TechCreating
}
