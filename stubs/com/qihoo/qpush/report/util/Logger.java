// Stand-in for the statistics SDK's helper hub: logging, the app key and device id, report policy, flags, and the
// upload of stored records (a JSON POST to AppConfig.uploadUrl).
package com.qihoo.qpush.report.util;

import android.content.Context;
import android.util.Log;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;
import com.qihoo.qpush.report.ReportConfig;
import com.qihoo.qpush.report.network.NetworkManager;
import com.qihoo.qpush.report.persist.ReportManager;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class Logger {
	private static String appKey;

	public static void log(String tag, String message) {
		if (ReportConfig.isLogEnabled()) {
			Log.d(tag, message);
		}
	}

	public static void log(String tag, String message, Throwable t) {
		if (ReportConfig.isLogEnabled()) {
			Log.d(tag, message, t);
		}
	}

	public static void logError(String tag, String message, Throwable t) {
		Log.e(tag, message, t);
	}

	public static String getStackTraceString(Throwable t) {
		return Log.getStackTraceString(t);
	}

	public static void setAppKey(String key) {
		appKey = key;
	}

	/** The key set by ReportConfig.setAppKey, else the app's manifest meta-data "appkey". */
	public static String getAppKey(Context context) {
		if (appKey == null) {
			appKey = DeviceInfo.getAppKey(context);
		}
		return appKey;
	}

	/** Whether bit number bit of the flags is set. */
	public static boolean hasFlag(long flags, int bit) {
		return (flags >> bit & 1L) == 1L;
	}

	/** 0 sends in batches, 1 sends as events come. */
	public static int getReportPolicy(Context context) {
		return (int) DataStore.get(context, "local_report_policy", 0L);
	}

	public static void resetPolicy(Context context) {
		DataStore.put(context, "local_report_policy", Long.valueOf(0L));
	}

	public static boolean canSend(Context context) {
		return NetworkManager.isConnected(context) && !ReportManager.isEmpty(context);
	}

	public static boolean shouldUploadNow(Context context) {
		return getReportPolicy(context) == 1 && canSend(context);
	}

	/**
	 * Posts the stored records with the common parameters; on a 2xx reply they are dropped and the day's
	 * send is recorded. Without force, only when the device is online and something is stored.
	 */
	public static synchronized void sendData(Context context, boolean force) {
		if ((!force && !canSend(context)) || AppConfig.uploadUrl.length() == 0 || ReportManager.isEmpty(context)) {
			return;
		}
		JSONArray records = ReportManager.snapshot(context);
		long tries = Math.max(1L, DataStore.get(context, "retry_count", AppConfig.getRetryTimes(context)));
		for (int i = 0; i < tries; i++) {
			HttpURLConnection conn = null;
			try {
				byte[] body = new JSONObject().put("common", CommonParams.get(context)).put("records", records).toString().getBytes("UTF-8");
				conn = openConnection(AppConfig.uploadUrl, "POST", null, "UTF-8");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(body);
				out.close();
				if (conn.getResponseCode() / 100 == 2) {
					ReportManager.remove(context, records.length());
					PrefUtil.updateTime(context, PrefUtil.PrefKey.LastSendDate.name());
					return;
				}
			} catch (Exception e) {
				log("QHStatAgent", "upload", e);
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}
	}

	/** Whether the stack (none: the caller is a component) passes through the given method, or one whose name begins with it. */
	public static boolean isCalledFrom(Object unused, StackTraceElement[] stack, String className, String method) {
		if (stack == null) {
			return true;
		}
		for (StackTraceElement element : stack) {
			if (element.getClassName().equals(className) && element.getMethodName().startsWith(method)) {
				return true;
			}
		}
		return false;
	}

	public static HttpURLConnection openConnection(String url, String method, Map<String, String> headers, String charset) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(30000);
		conn.setRequestProperty("Accept-Charset", charset);
		if (headers != null) {
			for (Map.Entry<String, String> header : headers.entrySet()) {
				conn.setRequestProperty(header.getKey(), header.getValue());
			}
		}
		return conn;
	}

	public static String readString(InputStream in, String charset) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			out.write(buffer, 0, n);
		}
		return out.toString(charset);
	}
}
