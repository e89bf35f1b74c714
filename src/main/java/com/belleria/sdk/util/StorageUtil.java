/*
 * Reads and writes strings in a private SharedPreferences file chosen by name.
 */
package com.belleria.sdk.util;

import android.content.Context;

/** Strings kept in a named SharedPreferences file. */
public final class StorageUtil {
	public static void putString(Context context, String file, String key, String value) {
		// commit writes to disk before returning; its success flag is not passed on.
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String file, String key, String def) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, def);
	}
}
