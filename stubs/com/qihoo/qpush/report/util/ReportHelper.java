// Stand-in for the statistics SDK's helper: extra upload parameters per app key, sessions, applying a new control config.
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.qpush.report.persist.ReportManager;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

public class ReportHelper {
	private static String sessionId;
	private static long lastEventTime;

	private static SharedPreferences params(Context context, String appkey) {
		return context.getSharedPreferences("qhstat_params_" + appkey, Context.MODE_PRIVATE);
	}

	public static void setParam(Context context, String appkey, String key, String value) {
		params(context, appkey).edit().putString(key, value).commit();
	}

	static JSONObject getParams(Context context, String appkey) {
		return new JSONObject((Map) params(context, appkey).getAll());
	}

	/** An event after the session timeout starts a new session; a reported one records the day's start. */
	public static synchronized void checkSession(Context context, boolean report) {
		long now = System.currentTimeMillis();
		if (sessionId == null || now - lastEventTime > AppConfig.getSessionTimeout(context)) {
			sessionId = UUID.randomUUID().toString();
		}
		lastEventTime = now;
		if (report) {
			PrefUtil.updateTime(context, PrefUtil.PrefKey.StartDate.name());
		}
	}

	static synchronized String getSessionId() {
		return sessionId;
	}

	/** A new control config drops stored events that it no longer keeps. */
	public static void applyConfig(Context context) {
		ReportManager.trim(context, AppConfig.getExpireHours(context), AppConfig.getMaxEntries(context));
	}
}
