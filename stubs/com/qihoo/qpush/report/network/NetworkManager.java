// Stand-in for the statistics SDK's network manager: whether the device is online, for uploads.
package com.qihoo.qpush.report.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkManager {
	private static ConnectivityManager connectivity;

	public static void init(Context context) {
		connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static boolean isConnected(Context context) {
		if (connectivity == null) {
			init(context);
		}
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}
}
