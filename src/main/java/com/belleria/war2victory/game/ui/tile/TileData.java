package com.belleria.war2victory.game.ui.tile;

import com.belleria.war2victory.imagecache.network.march.MarchInfo;

/** Something the world map keeps open, told of each march the map receives. */
public interface TileData {
	/**
	 * Called for every march, so implementers check the id themselves, as MarchTask does.
	 */
	void onMarch(MarchInfo info);
}
