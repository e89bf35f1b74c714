// Stand-in for the game-center SDK's plug-in host (ApkPluggingManager): no plug-in is installed here,
// so none can work and commands go nowhere.
package com.qihoo.sdkplugging.host;

import android.util.Log;

public class ApkPluggingManager {
	private static final ApkPluggingManager INSTANCE = new ApkPluggingManager();

	public static ApkPluggingManager getInstance() {
		return INSTANCE;
	}

	public boolean isPluginCanWork() {
		return false;
	}

	public void doPluggingCommand(int group, int command, int arg, Object data) {
		Log.i("ApkPluggingManager", "no plug-in for command " + group + "/" + command + "/" + arg);
	}

	public void notifyAllWorkPluginLoginStatusChange(boolean loggedIn) {
		Log.i("ApkPluggingManager", "no plug-in to tell: logged in " + loggedIn);
	}

	/** The real-name code (SMZ: 0 none, 1 until verified once, 2 and 3 every login) of the plug-in's config; 0 unless set. */
	private int paySMZcode;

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
