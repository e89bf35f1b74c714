package com.belleria.war2victory.imagecache.network.message;

/** The player's gathering on a field: the time gathered so far, in milliseconds. */
public class ProductionInfo {
	/**
	 * Not the same class as production.ProductionInfo, which holds a queue.
	 */
	public long accumulated;
}
