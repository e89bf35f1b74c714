/*
 * Runs on a worker thread to download the update APK into the service's save directory, check that
 * it is non-empty and signed like this app, and report the result to the service's handler as
 * message code 0 for success or 1 for failure.
 */
package com.belleria.war2victory.service;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;

import java.io.File;
import java.util.Arrays;

final class DownloadTask implements Runnable {

	final UpdateService service;
	/* 线程需要发送的消息 */
    Message message;

	DownloadTask(UpdateService updateService) {
		service = updateService;
		// Obtained once from the service's handler so it is delivered there; run sets what before
		// sending it.
		message = service.handler.obtainMessage();
	}

	@Override
	public final void run() {
		message.what = 0;
		try {
			if (!service.saveDir.exists())
				service.saveDir.mkdirs();
			if (!service.apkFile.exists())
				service.apkFile.createNewFile();

			// 下载函数以URL和保存文件为参数
			long updateTotalSize = service.downloadFile(service.downloadUrl, service.apkFile);

			/* 下载的 APK 必须非空，且与当前应用使用相同的签名 */
			if (updateTotalSize <= 0 || !hasSameSignature(service.apkFile)) {
				// Routed into the catch below, so an empty or differently signed file reports code
				// 1 like any I/O error.
				throw new Exception("fail!");
			}

			/* 该线程是否成功下载 APK 文件 */
			if (updateTotalSize > 0) {
				
				/* 成功下载，则通知 Handler */
				service.handler.sendMessage(message);
            }
        }
		catch (Exception e) {
			/* 发生意外情况，则发送下载失败信息 */
        	message.what = 1;
        	service.handler.sendMessage(message);
		}
	}

	private boolean hasSameSignature(File apk) {
		PackageManager pm = service.getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
		// An unparsable archive, a missing own package or a signature mismatch all count as
		// failure.
		if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
			return false;
		}
		try {
			PackageInfo own = pm.getPackageInfo(service.getPackageName(), PackageManager.GET_SIGNATURES);
			return own.signatures != null && Arrays.equals(own.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
