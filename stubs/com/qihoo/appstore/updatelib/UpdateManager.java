// Stand-in for the update library's manager: its debug switch and whether the app store app is installed.
package com.qihoo.appstore.updatelib;

import android.content.Context;

public class UpdateManager {
	public static final String APPSTORE_PACKAGE = "com.qihoo.appstore";

	public static boolean isDebug() {
		return false;
	}

	public static boolean isAppStoreAvailable(Context context) {
		return UpdateUtils.isPackageInstalled(context, APPSTORE_PACKAGE);
	}
}
