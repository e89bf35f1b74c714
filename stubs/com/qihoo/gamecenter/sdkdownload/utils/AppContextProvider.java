// Stand-in for the SDK downloader's AppContextProvider: the running application.
package com.qihoo.gamecenter.sdkdownload.utils;

import android.content.Context;

public class AppContextProvider {
	public static Context getContext() {
		return android.app.ActivityThread.currentApplication();
	}
}
