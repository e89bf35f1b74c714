// Stand-in for the statistics SDK's flag store ("EC_Flag", "EC_SendFlag"), kept in the app's preferences.
package com.qihoo.qpush.report.util;

import android.content.Context;

public class FlagStore {
	/** Flags are read from the preferences when used: nothing to load. */
	public static void init() {
	}

	public static void remove(Context context, String key) {
		context.getSharedPreferences("qhstat_flags", Context.MODE_PRIVATE).edit().remove(key).commit();
	}
}
