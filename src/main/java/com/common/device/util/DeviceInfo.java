/*
 * Reads two device identifiers: the Wi-Fi MAC address, through the system Wi-Fi service with ""
 * for a missing service, connection or address, and the serial number from Build.SERIAL.
 */
package com.common.device.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

public final class DeviceInfo {
	/** The Wi-Fi MAC address, or "" where it cannot be read. */
	public static String getIdentifier(Context context) {
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		String mac = wifi == null || wifi.getConnectionInfo() == null ? null : wifi.getConnectionInfo().getMacAddress();
		return mac == null ? "" : mac;
	}

	public static String getSerial() {
		return Build.SERIAL;
	}
}
