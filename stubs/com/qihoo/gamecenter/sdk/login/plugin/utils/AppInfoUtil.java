// Stand-in for the login plugin's AppInfoUtil: the game's app id, from the start intent.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.content.Context;
import android.content.Intent;

public class AppInfoUtil {
	public static String getAppId(Context context, Intent intent) {
		String appId = intent == null ? null : intent.getStringExtra("app_id");
		return appId == null ? "" : appId;
	}
}
