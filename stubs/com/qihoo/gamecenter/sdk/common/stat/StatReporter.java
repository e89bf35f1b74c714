// Stand-in for the game-center SDK's StatReporter: events, logged.
package com.qihoo.gamecenter.sdk.common.stat;

import android.app.Activity;
import android.util.Log;

import java.util.Map;
import android.content.Context;

public class StatReporter {
	public static void reportEvent(Activity activity, String event) {
		Log.i("StatReporter", event);
	}

	public static void reportEventWithParams(Activity activity, String event, Map<String, String> params) {
		Log.i("StatReporter", event + " " + params);
	}

	public static void onEvent(Context context, String event) {
		Log.i("StatReporter", event);
	}

	public static void onEvent(Context context, String event, Map<String, String> params) {
		Log.i("StatReporter", event + " " + params);
	}
}
