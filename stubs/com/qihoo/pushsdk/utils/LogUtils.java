// Stand-in for the push SDK's log helper: writes to Android's log.
package com.qihoo.pushsdk.utils;

import android.util.Log;

public class LogUtils {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}

	public static void i(String tag, String message) {
		Log.i(tag, message);
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}
}
