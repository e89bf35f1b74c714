// Stand-in for the game-center SDK's StatHelper: statistics events, logged.
package com.qihoo.gamecenter.sdk.common.stat;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class StatHelper {
	public static void onEvent(Context context, String event, Map<String, String> params) {
		Log.i("StatHelper", event + " " + params);
	}
}
