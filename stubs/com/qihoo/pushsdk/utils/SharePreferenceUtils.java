// Stand-in for the push SDK's settings store: the open-API switch, kept in the app's preferences.
package com.qihoo.pushsdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtils {
	private static SharePreferenceUtils instance;
	private final SharedPreferences prefs;

	private SharePreferenceUtils(Context context) {
		prefs = context.getApplicationContext().getSharedPreferences("qihoo_push_sdk", Context.MODE_PRIVATE);
	}

	public static synchronized SharePreferenceUtils getInstance(Context context) {
		if (instance == null) {
			instance = new SharePreferenceUtils(context);
		}
		return instance;
	}

	/** Whether the push servers come from the open-API dispatch list (lines of ip:port); on unless turned off. */
	public boolean getSupportOpenApi() {
		return prefs.getBoolean("support_open_api", true);
	}
}
