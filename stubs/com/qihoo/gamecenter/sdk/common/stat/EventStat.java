// Stand-in for the game-center SDK's EventStat: pay events, logged.
package com.qihoo.gamecenter.sdk.common.stat;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class EventStat {
	public static void onEvent(Activity activity, String event, Map<String, String> params) {
		Log.i("EventStat", event + " " + params);
	}

	public static Map<String, String> params(String key, String value) {
		Map<String, String> map = new HashMap<String, String>();
		map.put(key, value);
		return map;
	}
}
