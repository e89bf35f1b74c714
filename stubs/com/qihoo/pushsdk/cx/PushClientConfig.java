// Stand-in for the push SDK's client settings: test-server switch, open-API switch (one store with SharePreferenceUtils), SDK version.
package com.qihoo.pushsdk.cx;

import android.content.Context;

import com.qihoo.pushsdk.utils.SharePreferenceUtils;

public class PushClientConfig {
	/** This build talks to the production dispatch server. */
	public static boolean isIsTestServer() {
		return false;
	}

	public static boolean isSupportOpenApi(Context context) {
		return SharePreferenceUtils.getInstance(context).getSupportOpenApi();
	}

	public static String getSDKVersion() {
		return "1.0";
	}
}
