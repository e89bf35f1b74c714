// Stand-in for the login plugin's RealNameTracker: real-name statistics, logged.
package com.qihoo.gamecenter.sdk.login.plugin.util;

import android.app.Activity;
import android.util.Log;

public class RealNameTracker {
	public static void track(Activity activity, int step) {
		trackWithCode(activity, step, "");
	}

	public static void trackWithCode(Activity activity, int step, String code) {
		Log.i("RealNameTracker", step + " " + code);
	}
}
