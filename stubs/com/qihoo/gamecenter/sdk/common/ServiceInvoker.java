// Stand-in for the game-center SDK's ServiceInvoker: calls a service of the SDK's host program by
// action name. The host program is not here; the call is logged.
package com.qihoo.gamecenter.sdk.common;

import android.content.Context;
import android.util.Log;

import java.util.Map;
import java.util.HashMap;

public class ServiceInvoker {
	public static Object invoke(Context context, String action, Map params) {
		Log.i("ServiceInvoker", action + " " + params);
		return null;
	}

	private static Context context;

	/** The running application's context. */
	public static Context getContext() {
		if (context == null) {
			context = android.app.ActivityThread.currentApplication();
		}
		return context;
	}

	/** A statistics event; the host's statistics service is not here, so it is logged. */
	public static void report(Object host, String event, HashMap<String, String> params) {
		Log.i("ServiceInvoker", "report " + event + " " + params);
	}

	/** The plugin that runs the SDK, or -1: the SDK runs inside the game, not as a plugin. */
	public static int getPluginId() {
		return -1;
	}

	public static int getPluginVersion() {
		return -1;
	}
}
