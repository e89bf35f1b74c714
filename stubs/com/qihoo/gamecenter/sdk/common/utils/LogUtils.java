// Stand-in for the game-center SDK's common.utils.LogUtils: writes to Android's log.
package com.qihoo.gamecenter.sdk.common.utils;

import android.util.Log;

public class LogUtils {
	public static void d(String tag, String message) {
		Log.d(tag, message);
	}
}
