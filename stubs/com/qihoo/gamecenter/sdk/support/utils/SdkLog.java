// Stand-in for the game-center SDK's SdkLog: log lines, the parts of each joined.
package com.qihoo.gamecenter.sdk.support.utils;

import com.qihoo.gamecenter.sdk.common.util.Logger;

public class SdkLog {
	public static void debug(String tag, Object... parts) {
		Logger.debug(tag, parts);
	}

	public static void error(String tag, Object... parts) {
		Logger.error(tag, parts);
	}

	public static void warn(String tag, String message) {
		android.util.Log.w(tag, message);
	}
}
