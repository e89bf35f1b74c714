// Stand-in for the statistics SDK's value store (report policy, retry count, save points), kept in the app's preferences.
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.content.SharedPreferences;

public class DataStore {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("qhstat_data", Context.MODE_PRIVATE);
	}

	public static void put(Context context, String key, Long value) {
		prefs(context).edit().putLong(key, value.longValue()).commit();
	}

	public static long get(Context context, String key, long defaultValue) {
		return prefs(context).getLong(key, defaultValue);
	}

	/** Records the time of a save point, such as "L9" before an urgent upload. */
	public static void save(Context context, String key) {
		put(context, "save_" + key, Long.valueOf(System.currentTimeMillis()));
	}

	private static SharedPreferences prefs(Context context) {
		if (prefs == null) {
			init(context.getApplicationContext());
		}
		return prefs;
	}
}
