// Stand-in for the game-center SDK's ReportManager: only its Reporter, the statistics interface that the
// host program hands to the push handler.
package com.qihoo.gamecenter.sdk.common;

import android.content.Context;

import java.util.HashMap;

public class ReportManager {
	public interface Reporter {
		/** A counted push statistic: code 110 and 1 received, 5 failed. */
		void report(Context context, String sdkId, long code, HashMap<String, String> data);

		/** A named push event. */
		void report(Context context, String event, HashMap<String, String> data);
	}
}
