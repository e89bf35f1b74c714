// Stand-in for 360's statistics SDK (QHStatAgent): events, logged.
package com.qihoo.sdk.report;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

public class QHStatAgent {
	public static void onEvent(Context context, String event, HashMap<String, String> params) {
		Log.i("QHStatAgent", event + " " + params);
	}
}
