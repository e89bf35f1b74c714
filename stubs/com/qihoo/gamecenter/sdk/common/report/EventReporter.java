// Stand-in for the game-center SDK's EventReporter: pay events, logged.
package com.qihoo.gamecenter.sdk.common.report;

import android.app.Activity;
import android.util.Log;

public class EventReporter {
	public static void report(Activity activity, String event) {
		report(activity, event, "");
	}

	public static void report(Activity activity, String event, String detail) {
		Log.i("EventReporter", event + " " + detail);
	}

	public static String describe(String detail) {
		return detail == null ? "" : detail;
	}
}
