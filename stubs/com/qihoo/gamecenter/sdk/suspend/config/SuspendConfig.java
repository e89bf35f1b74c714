// Stand-in for the game-center SDK's floating icon settings, kept in preferences.
package com.qihoo.gamecenter.sdk.suspend.config;

import android.content.Context;

public class SuspendConfig {
	public static final String PREFS = "suspend_config";

	public static void saveBbsUrl(Context context, String url) {
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString("bbs_url", url).apply();
	}
}
