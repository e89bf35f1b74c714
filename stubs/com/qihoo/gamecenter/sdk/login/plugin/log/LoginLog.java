// Stand-in for the login plugin's LoginLog.
package com.qihoo.gamecenter.sdk.login.plugin.log;

import android.util.Log;

public class LoginLog {
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}
}
