// Stand-in for the login plugin's LogUtil.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.util.Log;

public class LogUtil {
	public static void log(String tag, Object[] parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		Log.d(tag, sb.toString());
	}

	public static void logException(String tag, String message, Exception e) {
		Log.e(tag, message, e);
	}
}
