// Stand-in for the statistics SDK's network monitor: tells its listeners, off the main thread, of connectivity
// changes and of the screen turning on or off.
package com.qihoo.qpush.report.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NetworkMonitor {
	public interface Listener {
		/** networkClass is the ConnectivityManager type of the active network, or -1. */
		void onConnectivityChanged(boolean networkIsAvailable, int networkClass);

		void onScreenOn(boolean networkIsAvailable, int networkClass);

		void onScreenOff(boolean isScreenOff, int networkClass);
	}

	private static final ExecutorService worker = Executors.newSingleThreadExecutor();

	public static void register(final Context context, final Listener listener) {
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		BroadcastReceiver receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, final Intent intent) {
				ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
				NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
				final boolean available = info != null && info.isConnected();
				final int networkClass = info == null ? -1 : info.getType();
				worker.execute(new Runnable() {
					@Override
					public void run() {
						if (Intent.ACTION_SCREEN_ON.equals(intent.getAction())) {
							listener.onScreenOn(available, networkClass);
						} else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
							listener.onScreenOff(true, networkClass);
						} else {
							listener.onConnectivityChanged(available, networkClass);
						}
					}
				});
			}
		};
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
		} else {
			context.registerReceiver(receiver, filter);
		}
	}
}
