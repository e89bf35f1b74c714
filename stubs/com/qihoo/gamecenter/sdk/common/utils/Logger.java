// Stand-in for the game-center SDK's common.utils.Logger.
package com.qihoo.gamecenter.sdk.common.utils;

import android.util.Log;

public class Logger {
	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
