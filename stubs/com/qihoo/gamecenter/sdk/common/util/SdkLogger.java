// Stand-in for the game-center SDK's SdkLogger: a module's log lines.
package com.qihoo.gamecenter.sdk.common.util;

import android.util.Log;

public class SdkLogger {
	public static void debug(String module, String tag, String message) {
		Log.d(module + tag, message);
	}

	public static void error(String module, String tag, String message, Throwable error) {
		Log.e(module + tag, message, error);
	}

	public static void info(String module, String tag, Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		Log.i(module + tag, sb.toString());
	}
}
