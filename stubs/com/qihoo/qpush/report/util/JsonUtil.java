// Stand-in for the statistics SDK's JSON helper: a value, or the default when the key is missing.
package com.qihoo.qpush.report.util;

import org.json.JSONObject;

public class JsonUtil {
	public static String getString(JSONObject json, String key, String defaultValue) {
		return json.has(key) ? json.optString(key, defaultValue) : defaultValue;
	}

	public static Long getLong(JSONObject json, String key, long defaultValue) {
		return Long.valueOf(json.has(key) ? json.optLong(key, defaultValue) : defaultValue);
	}
}
