// Stand-in for the game-center SDK's ServiceInvoker: calls a service of the SDK's host program by
// action name. The host program is not here; the call is logged.
package com.qihoo.gamecenter.sdk.common;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class ServiceInvoker {
	public static Object invoke(Context context, String action, Map params) {
		Log.i("ServiceInvoker", action + " " + params);
		return null;
	}
}
