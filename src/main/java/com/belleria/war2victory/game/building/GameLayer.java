package com.belleria.war2victory.game.building;

/** A scene that GameActivity shows: the city (1), the world map (2) or the garrison (3). */
public interface GameLayer {
	/**
	 * The garrison also uses 3 as the target id of its slots.
	 */
	int getLayerType();
}
