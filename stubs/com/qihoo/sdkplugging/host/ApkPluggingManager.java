// Stand-in for the SDK's plug-in host (ApkPluggingManager). No APK plug-in runs here; the
// real-name code (SMZ: 0 none, 1 until verified once, 2 and 3 every login) that the plug-in's
// config gives is 0 unless set.
package com.qihoo.sdkplugging.host;

public class ApkPluggingManager {
	private static final ApkPluggingManager instance = new ApkPluggingManager();
	private int paySMZcode;

	public static ApkPluggingManager getInstance() {
		return instance;
	}

	public static boolean apkPluginIsWork() {
		return false;
	}

	public int getMainPluginV() {
		return 0;
	}

	public int getPaySMZcode() {
		return paySMZcode;
	}

	public void setPaySMZcode(int code) {
		paySMZcode = code;
	}
}
