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
}
