// Stand-in for the game-center SDK's common.util.Logger.
package com.qihoo.gamecenter.sdk.common.util;

import android.util.Log;

public class Logger {
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}
}
