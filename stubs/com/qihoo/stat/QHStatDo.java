// Stand-in for 360's statistics SDK (QHStatDo): events, logged.
package com.qihoo.stat;

import android.util.Log;

import java.util.HashMap;

public class QHStatDo {
	public static void event(String event, HashMap<String, String> params) {
		Log.i("QHStatDo", event + " " + params);
	}
}
