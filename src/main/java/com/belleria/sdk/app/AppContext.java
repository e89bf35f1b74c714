package com.belleria.sdk.app;

import android.content.Context;
import android.os.Build;

import com.b.a.deviceinfo.DeviceInfo;
import com.belleria.login.api.AccountSettings;
import com.belleria.sdk.config.ApiConfig;
import com.belleria.sdk.util.StorageUtil;

import java.util.UUID;

/**
 * The SDK's hold on the application: its context, the device ids read from it, and the server in use.
 */
public final class AppContext {
	private static Context context;
	private static String deviceId;
	private static String deviceSerial;
	private static String macId;
	private static String udid;

	/** Called by the game at its start, before any login call. */
	public static void init(Context pContext) {
		// The application context is kept, so this static field holds no activity alive.
		context = pContext.getApplicationContext();
	}

	public static Context getContext() {
		return context;
	}

	public static String getDeviceId() {
		if (deviceId == null) {
			// Read once and cached until reset; before init the context is null.
			deviceId = DeviceInfo.getAndroidId(context);
		}
		return deviceId;
	}

	public static String getDeviceSerial() {
		if (deviceSerial == null) {
			deviceSerial = Build.SERIAL;
		}
		return deviceSerial;
	}

	public static String getMacId() {
		if (macId == null) {
			macId = DeviceInfo.getMacAddress2(context);
		}
		return macId;
	}

	/** An id made once for this install and kept in storage. */
	public static String getUdid() {
		if (udid == null) {
			// An empty stored value means none was kept yet.
			udid = StorageUtil.getString(context, "BelleriaSDK", "udid", "");
			if (udid.length() == 0) {
				udid = UUID.randomUUID().toString();
				// Stored before use, so later runs and reset return this same id.
				StorageUtil.putString(context, "BelleriaSDK", "udid", udid);
			}
		}
		return udid;
	}

	public static void switchToBackupServer() {
		ApiConfig.BASE_URL = ApiConfig.BACKUP_URL;
		// BASE_URL must change first: resetUrls rebuilds from it.
		AccountSettings.resetUrls();
	}

	/** Forgets the ids read so far; they are read again on next use. */
	public static void reset() {
		deviceId = null;
		deviceSerial = null;
		macId = null;
		udid = null;
	}
}
