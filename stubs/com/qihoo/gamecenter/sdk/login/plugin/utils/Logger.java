// Stand-in for the login plugin's utils.Logger.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.util.Log;

public class Logger {
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}
}
