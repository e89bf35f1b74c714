// Stand-in for the game-center SDK's common.util.Logger.
package com.qihoo.gamecenter.sdk.common.util;

import android.util.Log;

public class Logger {
	public static void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public static void log(String tag, String message) {
		Log.d(tag, message);
	}

	/** The parts are joined into one line; a Throwable part is logged with its stack. */
	public static void debug(String tag, Object... parts) {
		Log.d(tag, join(parts), find(parts));
	}

	public static void error(String tag, Object... parts) {
		Log.e(tag, join(parts), find(parts));
	}

	public static void d(String tag, Object... parts) {
		Log.d(tag, join(parts), find(parts));
	}

	public static void e(String tag, String message) {
		Log.e(tag, message);
	}

	public static void e(String tag, Throwable t) {
		Log.e(tag, String.valueOf(t), t);
	}

	static String join(Object... parts) {
		StringBuilder sb = new StringBuilder();
		for (Object part : parts) {
			sb.append(part);
		}
		return sb.toString();
	}

	private static Throwable find(Object... parts) {
		for (Object part : parts) {
			if (part instanceof Throwable) {
				return (Throwable) part;
			}
		}
		return null;
	}
}
