// Stand-in for the game-center SDK's common.util.DeviceInfo: number and screen-size helpers.
package com.qihoo.gamecenter.sdk.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import java.security.SecureRandom;
import java.util.Map;

public class DeviceInfo {
	/** The number in the text, or 0 when there is none. */
	public static long parseLong(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (Exception e) {
			return 0L;
		}
	}

	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static float scaleTextSize(Context context, int size) {
		return size * context.getResources().getConfiguration().fontScale;
	}

	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}

	/** The app's key, secret and id: its manifest meta-data "app_key", "app_secret" and "app_id". */
	public static String getAppKey(Context context) {
		return metaData(context, "app_key");
	}

	public static String getAppSecret(Context context) {
		return metaData(context, "app_secret");
	}

	public static String getAppId(Context context) {
		return metaData(context, "app_id");
	}

	public static String getImsi(Context context) {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSubscriberId();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMobileNumber(Context context) {
		try {
			return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
		} catch (Exception e) {
			return "";
		}
	}

	public static String getMacAddress(Context context) {
		try {
			return ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
		} catch (Exception e) {
			return "";
		}
	}

	/** The Android id. */
	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null ? "" : id;
	}

	/** A hash of the device: the Android id with the maker and model. */
	public static String getM2(Context context) {
		return StringUtils.digest(getDeviceId(context) + Build.MANUFACTURER + Build.MODEL);
	}

	/** The params as a query in key order, ending with "sign": the MD5 of the values in that order and the key. */
	public static String signParams(Map params, String key) {
		StringBuilder query = new StringBuilder();
		StringBuilder values = new StringBuilder();
		for (Object k : new java.util.TreeMap(params).keySet()) {
			Object v = params.get(k);
			query.append(k).append('=').append(android.net.Uri.encode(String.valueOf(v))).append('&');
			values.append(v).append('#');
		}
		return query.append("sign=").append(StringUtils.digest(values + String.valueOf(key))).toString();
	}

	/** 16 random hex digits. */
	public static String generateRandomKey() {
		byte[] bytes = new byte[8];
		new SecureRandom().nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			sb.append(String.format("%02x", b & 0xff));
		}
		return sb.toString();
	}

	public static String getUserAgent(Context context) {
		return "Mozilla/5.0 (Linux; Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
	}

	/** Every Android that runs this has TLS. */
	public static boolean isSslSupported(Context context) {
		return true;
	}

	/** Whether the mobile network goes through a WAP gateway (its APN name ends in "wap"). */
	public static boolean isWapNetwork(Context context) {
		NetworkInfo info = activeNetwork(context);
		String apn = info == null ? null : info.getExtraInfo();
		return apn != null && apn.toLowerCase().endsWith("wap");
	}

	private static NetworkInfo activeNetwork(Context context) {
		return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
	}

	/** The app's manifest meta-data of that name, or "" when it has none. */
	public static String metaData(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Object value = info.metaData == null ? null : info.metaData.get(name);
			return value == null ? "" : value.toString();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
}
