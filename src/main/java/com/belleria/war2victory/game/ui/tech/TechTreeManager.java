/*
 * One shared instance holds the current research in a public field; getCurrent returns it, which
 * is null until something sets it.
 */
package com.belleria.war2victory.game.ui.tech;

import com.belleria.war2victory.imagecache.network.tech.TechInfo;

/** The player's research. */
public final class TechTreeManager {
	private static final TechTreeManager INSTANCE = new TechTreeManager();
	public TechInfo current;

	public static TechTreeManager getInstance() {
		return INSTANCE;
	}

	public TechInfo getCurrent() {
		return current;
	}
}
