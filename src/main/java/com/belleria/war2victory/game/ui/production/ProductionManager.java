/*
 * A single shared instance holds a public map from building uid to ProductionInfo; findProduction
 * looks up a uid and returns null when none is stored.
 */
package com.belleria.war2victory.game.ui.production;

import com.belleria.war2victory.imagecache.network.production.ProductionInfo;

import java.util.HashMap;

/** The production queues of the player's buildings, by building uid. */
public final class ProductionManager {
	private static final ProductionManager INSTANCE = new ProductionManager();
	/**
	 * Other classes fill this map; the field is final, so the map itself is never replaced.
	 */
	public final HashMap<Long, ProductionInfo> productions = new HashMap<Long, ProductionInfo>();

	public static ProductionManager getInstance() {
		return INSTANCE;
	}

	public ProductionInfo findProduction(long uid) {
		return productions.get(uid);
	}
}
