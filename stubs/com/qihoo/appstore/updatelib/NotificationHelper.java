// Stand-in for the update library's notifications, posted through Android's NotificationManager.
package com.qihoo.appstore.updatelib;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;

public class NotificationHelper {
	public static final int PROGRESS_ID = 0x5eed0001;
	public static final int NEW_VERSION_ID = 0x5eed0002;

	public static void notifyDownloadProgress(Context context, CharSequence title, long progress, long max) {
		Notification.Builder builder = builder(context).setContentTitle(title).setOngoing(true);
		builder.setProgress((int) (max / 1024), (int) (progress / 1024), max <= 0);
		manager(context).notify(PROGRESS_ID, builder.build());
	}

	/** Replaces the progress with "downloaded"; a tap installs the file through CheckUpdateService. */
	public static void notifyDownloadFinished(Context context, DownloadInfo info, File file) {
		if (!file.exists()) {
			manager(context).cancel(PROGRESS_ID);
			return;
		}
		Intent install = new Intent(context, CheckUpdateService.class).setAction("com.qihoo.checkupdate.sdk.ACTION_INSTALL_OR_OPEN_APPSTORE")
				.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive").putExtra("DownloadInfo", info);
		PendingIntent tap = PendingIntent.getService(context, 0, install, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		manager(context).notify(PROGRESS_ID, builder(context).setContentTitle(info.title).setContentText(file.getName())
				.setContentIntent(tap).setAutoCancel(true).build());
	}

	public static void notifyNewVersion(Context context, String title, String message, PendingIntent intent) {
		manager(context).notify(NEW_VERSION_ID, builder(context).setContentTitle(title).setContentText(message)
				.setContentIntent(intent).setAutoCancel(true).build());
	}

	private static NotificationManager manager(Context context) {
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private static Notification.Builder builder(Context context) {
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager(context).createNotificationChannel(new NotificationChannel("app_update", "Update", NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(context, "app_update");
		} else {
			builder = new Notification.Builder(context);
		}
		return builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
	}
}
