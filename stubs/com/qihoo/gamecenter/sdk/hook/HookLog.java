// Stand-in for the game-center SDK's HookLog: a log line.
package com.qihoo.gamecenter.sdk.hook;

import android.util.Log;

public class HookLog {
	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
