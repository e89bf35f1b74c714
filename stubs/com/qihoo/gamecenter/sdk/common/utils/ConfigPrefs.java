// Stand-in for the game-center SDK's ConfigPrefs: settings in a named preferences file.
package com.qihoo.gamecenter.sdk.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigPrefs {
	private static SharedPreferences prefs(Context context, String file) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key, String def, String file) {
		return prefs(context, file).getString(key, def);
	}

	public static long getLong(Context context, String key, long def, String file) {
		return prefs(context, file).getLong(key, def);
	}

	public static void putString(Context context, String key, String value, String file) {
		prefs(context, file).edit().putString(key, value).apply();
	}

	public static void putLong(Context context, String key, long value, String file) {
		prefs(context, file).edit().putLong(key, value).apply();
	}
}
