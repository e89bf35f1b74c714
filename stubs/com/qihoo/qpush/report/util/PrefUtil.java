// Stand-in for the statistics SDK's time records, kept in the app's preferences.
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class PrefUtil {
	public enum PrefKey {
		StartDate, LastSendDate, SurvivalSendDate, SurvivalSendTime, ControlUpdateTime
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("qhstat_time", Context.MODE_PRIVATE);
	}

	/** Whether the time under key falls on the current day. */
	public static boolean hasDate(Context context, String key) {
		Calendar day = Calendar.getInstance();
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return prefs(context).getLong(key, 0L) >= day.getTimeInMillis();
	}

	/** Whether the given seconds have passed since the time under key, or none is recorded. */
	public static boolean isIntervalPassed(Context context, String key, long seconds) {
		return System.currentTimeMillis() - prefs(context).getLong(key, 0L) >= seconds * 1000L;
	}

	public static void updateTime(Context context, String key) {
		prefs(context).edit().putLong(key, System.currentTimeMillis()).commit();
	}
}
