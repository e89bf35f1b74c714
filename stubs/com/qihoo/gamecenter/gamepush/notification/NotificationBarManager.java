// Stand-in for the push SDK's notification bar: posts a push through Android's NotificationManager with
// its title, description, icon, picture and action, downloads its pure image and its sound first
// (SoundDownloadTask), and tells the reporter that it was shown.
package com.qihoo.gamecenter.gamepush.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.qihoo.gamecenter.gamepush.notification.entity.PushContentEntity;
import com.qihoo.gamecenter.gamepush.notification.util.DownloadCallback;
import com.qihoo.gamecenter.gamepush.notification.util.PushPrefUtils;
import com.qihoo.gamecenter.gamepush.notification.util.SoundDownloadTask;
import com.qihoo.gamecenter.sdk.common.ReportManager.Reporter;
import com.qihoo.http.HttpDownloader;

import java.io.File;
import java.util.HashMap;

public class NotificationBarManager {
	public static final String CHANNEL_ID = "game_push";
	private static final NotificationBarManager instance = new NotificationBarManager();

	public static NotificationBarManager getInstance(Context context) {
		return instance;
	}

	public void show(Context context, final PushContentEntity push, final Reporter reporter) {
		final Context app = context.getApplicationContext();
		if (TextUtils.isEmpty(push.getPureImage())) {
			fetchSound(app, push, null, reporter);
			return;
		}
		new SoundDownloadTask(app, ".png", new DownloadCallback() {
			@Override
			public void onDownloaded(String path) {
				fetchSound(app, push, path, reporter);
			}
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, push.getPureImage());
	}

	private void fetchSound(final Context app, final PushContentEntity push, final String picturePath, final Reporter reporter) {
		if (!push.hasMp3Url()) {
			post(app, push, null, picturePath, reporter);
			return;
		}
		new SoundDownloadTask(app, ".mp3", new DownloadCallback() {
			@Override
			public void onDownloaded(String path) {
				post(app, push, path, picturePath, reporter);
			}
		}).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, push.getMp3Url());
	}

	private void post(final Context context, final PushContentEntity push, final String soundPath, final String picturePath,
			final Reporter reporter) {
		// the icon is fetched and the picture read off the main thread, then the notification is posted
		new Thread(new Runnable() {
			@Override
			public void run() {
				Bitmap icon = loadIcon(context, push.getIcon());
				Bitmap picture = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
				postNotification(context, push, soundPath, icon, picture, reporter);
			}
		}).start();
	}

	private Bitmap loadIcon(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return null;
		}
		String path = new File(context.getCacheDir(), "push_icon_" + Math.abs(url.hashCode())).getAbsolutePath();
		return HttpDownloader.downloadFile(url, path) ? BitmapFactory.decodeFile(path) : null;
	}

	private synchronized void postNotification(Context context, PushContentEntity push, String soundPath, Bitmap icon, Bitmap picture, Reporter reporter) {
		NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification.Builder builder;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Game push", NotificationManager.IMPORTANCE_DEFAULT));
			builder = new Notification.Builder(context, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(android.R.drawable.stat_notify_chat)
				.setContentTitle(push.getTitle())
				.setContentText(push.getContent())
				.setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(context, push.getPushDeduplicationId().hashCode(), actionIntent(context, push),
						PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
		if (icon != null) {
			builder.setLargeIcon(icon);
		}
		if (picture != null) {
			builder.setStyle(new Notification.BigPictureStyle().bigPicture(picture));
		}
		if (soundPath != null) {
			builder.setSound(Uri.fromFile(new File(soundPath)));
		}
		manager.notify(push.getPushDeduplicationId().hashCode(), builder.build());
		PushPrefUtils.updateLastShownTime(context);
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("pushid", push.getPushDeduplicationId());
		data.put("push_sdk_id", push.getSdkPushId());
		data.put("sound", String.valueOf(soundPath != null));
		reporter.report(context, "360pushsdk_prefix_showed", data);
	}

	/** Action 2 opens the web page; any other action starts the target package (its given activity, else its launcher). */
	private Intent actionIntent(Context context, PushContentEntity push) {
		Intent intent;
		if (push.getAction() == 2 && !TextUtils.isEmpty(push.getActWebviewUrl())) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(push.getActWebviewUrl()));
		} else if (!TextUtils.isEmpty(push.getActvClassName())) {
			intent = new Intent().setClassName(push.getActvPkgName(), push.getActvClassName());
		} else {
			intent = context.getPackageManager().getLaunchIntentForPackage(push.getActvPkgName());
			if (intent == null) {
				intent = new Intent(Intent.ACTION_MAIN).setPackage(push.getActvPkgName());
			}
		}
		return intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
