package com.belleria.war2victory.statistics;

import android.util.Log;

/** Reports how far the player has come in each newbie guide. */
public final class GuideStatistics {
	private static GuideStatistics instance;

	public static GuideStatistics getInstance() {
		if (instance == null) {
			instance = new GuideStatistics();
		}
		return instance;
	}

	public void report(byte guideCode, byte step) {
		Log.i("GuideStatistics", "guide " + guideCode + " step " + step);
	}
}
