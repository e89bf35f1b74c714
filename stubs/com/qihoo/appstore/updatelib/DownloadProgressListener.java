// Stand-in for the update library's download progress: result code 18 to the receiver, and the notification.
package com.qihoo.appstore.updatelib;

import android.content.Context;
import android.os.Bundle;
import android.os.ResultReceiver;

public class DownloadProgressListener {
	private final Context context;
	private final DownloadInfo info;
	private final Bundle result;
	private final ResultReceiver receiver;

	public DownloadProgressListener(Context context, DownloadInfo info, Bundle result, ResultReceiver receiver) {
		this.context = context;
		this.info = info;
		this.result = result;
		this.receiver = receiver;
	}

	void onProgress(long progress, long max) {
		result.putLong("progress", progress);
		result.putLong("max", max);
		CheckUpdateService.sendProgress(receiver, new Bundle(result));
		if (info.showNotification) {
			NotificationHelper.notifyDownloadProgress(context, info.title, progress, max);
		}
	}
}
