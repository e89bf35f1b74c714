// Stand-in for the game-center SDK's pay log.
package com.qihoo.gamecenter.sdk.pay.util;

import android.util.Log;

public class PayLog {
	public static void debug(String tag, Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		Log.d(tag, sb.toString());
	}

	public static void error(String tag, String message) {
		Log.e(tag, message);
	}
}
