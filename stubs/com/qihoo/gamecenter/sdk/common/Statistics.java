// Stand-in for the game-center SDK's Statistics: pay-flow statistics, logged.
package com.qihoo.gamecenter.sdk.common;

import android.app.Activity;
import android.util.Log;

public class Statistics {
	public static void report(Activity activity, boolean now, String event, boolean end, boolean success, String detail) {
		Log.i("Statistics", event + (end ? (success ? " ok" : " fail ") : " ") + (detail == null ? "" : detail));
	}
}
