// Stand-in for the game-center SDK's common.utils.DeviceInfo: the SDK version, the device id and
// the app's channel (its manifest meta-data "channel").
package com.qihoo.gamecenter.sdk.common.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.qihoo.net.http.crypto.DigestUtil;


public class DeviceInfo {
	public static final String SDK_VERSION = "1.0.0";

	public static String getVersion() {
		return SDK_VERSION;
	}

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	public static String getChannel(Context context) {
		return metaData(context, "channel");
	}

	public static String getSdkVersion() {
		return SDK_VERSION;
	}

	/** The app's manifest meta-data "appkey". */
	public static String getAppKey(Context context) {
		return metaData(context, "appkey");
	}

	/** The app's manifest meta-data "appid". */
	public static String getAppId(Context context) {
		return metaData(context, "appid");
	}

	/** The device's id, hashed. */
	public static String getM1(Context context) {
		return DigestUtil.digest(getDeviceId(context));
	}

	/** The device's id with the package name, hashed. */
	public static String getM2(Context context) {
		return DigestUtil.digest(getDeviceId(context) + context.getPackageName());
	}

	/** "wifi", "mobile" or "none". */
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}

	/** HTTP errors are reported to the host unless the manifest meta-data "error_report" is false. */
	public static boolean isErrorReportEnabled(Context context) {
		return !"false".equals(metaData(context, "error_report"));
	}

	private static String metaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(name);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
