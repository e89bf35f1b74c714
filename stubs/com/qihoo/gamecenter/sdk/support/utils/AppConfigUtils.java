// Stand-in for the game-center SDK's AppConfigUtils: the app's SDK settings (its manifest meta-data)
// and the network check before a request.
package com.qihoo.gamecenter.sdk.support.utils;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.common.util.ToastUtil;

public class AppConfigUtils {
	/** Whether the network is up; if not, the text is shown. */
	public static boolean checkNetwork(Context context, String toastText) {
		if (DeviceInfo.isNetworkAvailable(context)) {
			return true;
		}
		ToastUtil.showToast(context, toastText);
		return false;
	}

	/** The app's WeChat app id: its manifest meta-data "weixin_app_key". */
	public static String getWeixinAppKey(Context context) {
		return DeviceInfo.metaData(context, "weixin_app_key");
	}

	/** The settings are read from the manifest at each call, so a login has nothing to refresh. */
	public static void refreshOnLogin() {
	}
}
