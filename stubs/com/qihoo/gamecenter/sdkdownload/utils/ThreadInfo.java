// Stand-in for the SDK downloader's ThreadInfo.
package com.qihoo.gamecenter.sdkdownload.utils;

import android.os.Looper;

public class ThreadInfo {
	public static long getCurrentThreadId() {
		return Thread.currentThread().getId();
	}

	public static long getMainThreadId() {
		return Looper.getMainLooper().getThread().getId();
	}
}
