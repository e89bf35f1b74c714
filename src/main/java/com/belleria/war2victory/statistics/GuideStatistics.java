package com.belleria.war2victory.statistics;

import java.util.ArrayList;
import java.util.List;

/** The guide steps the player has reached, each as guide id and step. */
public final class GuideStatistics {
	private static final GuideStatistics INSTANCE = new GuideStatistics();
	/**
	 * Each report is a new two-byte array with the guide id first; nothing in this class removes
	 * reports.
	 */
	public final List<byte[]> reports = new ArrayList<byte[]>();

	public static GuideStatistics getInstance() {
		return INSTANCE;
	}

	public void report(byte guideId, byte step) {
		reports.add(new byte[] { guideId, step });
	}
}
