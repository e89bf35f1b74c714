// Stand-in for the statistics SDK's settings: the control config's values, kept in the app's preferences,
// and the two server settings (controlUrl, uploadUrl) that point it at a server.
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;

import com.qihoo.qpush.report.control.SwitchConfig;

public class AppConfig {
	/** Self error reports sent in this process. */
	public static int errorReportCount = 0;
	/** Setting: the folder of the control configs, "<controlUrl><appkey>.html". */
	public static String controlUrl = "";
	/** Setting: where stored events are uploaded. */
	public static String uploadUrl = "";
	private static Context appContext;
	private static SharedPreferences prefs;
	private static String channel;

	public static void init(Context context) {
		if (appContext == null) {
			Context app = context.getApplicationContext();
			appContext = app != null ? app : context;
		}
	}

	public static void load(Context context) {
		prefs = context.getSharedPreferences("qhstat_config", Context.MODE_PRIVATE);
	}

	public static Context getAppContext(Context context) {
		init(context);
		return appContext;
	}

	public static void setChannel(String ch) {
		channel = ch;
	}

	public static String getChannel() {
		return channel;
	}

	public static long getDebugFlags(Context context) {
		return get(context, "debug_flags", 0L);
	}

	public static long getSwitchFlags(Context context) {
		return get(context, "switch_flags", -1L);
	}

	public static SwitchConfig getSwitchConfig(Context context) {
		return new SwitchConfig(getSwitchFlags(context));
	}

	/** Seconds between survival reports. */
	public static long getSurvivalInterval(Context context) {
		return get(context, "background_interval", 28800L);
	}

	/** Hours (or, from 3600 up, seconds) between control syncs. */
	public static long getControlInterval(Context context) {
		return get(context, "control_interval", 24L);
	}

	public static long getSessionTimeout(Context context) {
		return get(context, "session_timeout", 30000L);
	}

	public static long getExpireHours(Context context) {
		return get(context, "expire_hours", 24L);
	}

	public static long getMaxEntries(Context context) {
		return get(context, "max_entries", 100L);
	}

	public static long getRetryTimes(Context context) {
		return get(context, "retry_times", 1L);
	}

	/** Whether this device reports events of the sampling mode: its percent rate (100 by default) against the device's hash. */
	public static boolean shouldSample(Context context, String mode) {
		long rate = get(context, "rate_" + mode, 100L);
		return rate >= 100L || (rate > 0L && (DeviceInfo.getM2(context).hashCode() & 0x7fffffff) % 100 < rate);
	}

	public static void setSamplingRate(Context context, String mode, long rate) {
		put(context, "rate_" + mode, rate);
	}

	public static void setCounter(Context context, String name, long value) {
		put(context, "counter_" + name, value);
	}

	public static void setSwitchFlags(Context context, long flags) {
		put(context, "switch_flags", flags);
	}

	public static void setBackgroundInterval(Context context, long value) {
		put(context, "background_interval", value);
	}

	public static void setExpireHours(Context context, long value) {
		put(context, "expire_hours", value);
	}

	public static void setRetryTimes(Context context, long value) {
		put(context, "retry_times", value);
	}

	public static void setSessionTimeout(Context context, long value) {
		put(context, "session_timeout", value);
	}

	public static void setPayloadSize(Context context, long value) {
		put(context, "payload_size", value);
	}

	public static void setBufferSize(Context context, long value) {
		put(context, "buffer_size", value);
	}

	public static void setMaxSize(Context context, long value) {
		put(context, "max_size", value);
	}

	public static void setRetryPeriod(Context context, long value) {
		put(context, "retry_period", value);
	}

	public static void setFallbackEnabled(Context context, long value) {
		put(context, "fallback_enabled", value);
	}

	public static void setMaxEntries(Context context, long value) {
		put(context, "max_entries", value);
	}

	public static void setTimeoutSecs(Context context, long value) {
		put(context, "timeout_secs", value);
	}

	private static SharedPreferences prefs(Context context) {
		if (prefs == null) {
			load(getAppContext(context));
		}
		return prefs;
	}

	private static long get(Context context, String key, long defaultValue) {
		return prefs(context).getLong(key, defaultValue);
	}

	private static void put(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).commit();
	}
}
