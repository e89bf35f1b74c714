// Stand-in for the SDK downloader's DebugLog: debug logging and checks, on while the log tag
// "gamecenter" is loggable at DEBUG (adb shell setprop log.tag.gamecenter DEBUG).
package com.qihoo.gamecenter.sdkdownload.utils;

import android.util.Log;

public class DebugLog {
	public static boolean isEnabled() {
		return Log.isLoggable("gamecenter", Log.DEBUG);
	}

	public static void log(String tag, String message) {
		if (isEnabled()) {
			Log.d(tag, message);
		}
	}

	public static void log(String tag, String message, Throwable t) {
		if (isEnabled()) {
			Log.d(tag, message, t);
		}
	}
}
