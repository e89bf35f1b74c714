// Stand-in for the login plugin's SdkUtils.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;

public class SdkUtils {
	public static String getSdkVersion() {
		return DeviceInfo.getVersion();
	}

	/** Sets the screen's orientation: landscape or portrait. */
	public static void configureActivity(boolean landscape, Activity activity) {
		activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}
}
