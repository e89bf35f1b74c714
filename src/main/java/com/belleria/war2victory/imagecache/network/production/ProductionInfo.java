/*
 * Production queue held as a list of entries, each an item id with its remaining and total time;
 * the list starts empty.
 */
package com.belleria.war2victory.imagecache.network.production;

import java.util.ArrayList;
import java.util.List;

/** A building's production queue. */
public class ProductionInfo {
	public static class Entry {
		public int itemId;
		public long remainingTime;
		public long totalTime;
	}

	public List<Entry> entries = new ArrayList<Entry>();
}
