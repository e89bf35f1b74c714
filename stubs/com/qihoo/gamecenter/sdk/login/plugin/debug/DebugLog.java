// Stand-in for the login plugin's DebugLog.
package com.qihoo.gamecenter.sdk.login.plugin.debug;

import android.util.Log;

public class DebugLog {
	public static void log(String tag, String message) {
		Log.d(tag, message);
	}
}
