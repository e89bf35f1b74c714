/*
 * Carries out update work for a package in the background, choosing by the intent's action:
 * launching the app store, downloading an update file, asking a server whether an update exists,
 * or installing or opening a downloaded archive. Callers build these intents with static helpers
 * such as startAppStore and startDownload. Results go back through an optional ResultReceiver:
 * code 17 when a download starts, 18 from sendProgress, and 19 when work ends, with an
 * "error_code" extra that is -1 on the success path and 2 on most failures. A static downloading
 * flag is held during a download so that update checks arriving meanwhile are skipped.
 */
package com.qihoo.appstore.updatelib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.AndroidRuntimeException;
import android.util.Log;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class CheckUpdateService extends IntentHandlerService {
	
	/**
	 * Shared by every instance of the service. It is set when a download starts and cleared on
	 * each exit path of that download. The update-check branch reads it.
	 */
	private static AtomicBoolean downloading = new AtomicBoolean(false);
	
	/**
	 * The package name travels as a "package:" URI, and handleIntent reads it back with
	 * getEncodedSchemeSpecificPart.
	 */
	static void startAppStore(Context context, AppInfo updateInfo) {
		Intent service = new Intent(context, CheckUpdateService.class);
		service.setAction("com.qihoo.checkupdate.sdk.ACTION_START_APPSTORE");
		String packageName = updateInfo.packageName;
		service.setData(Uri.parse("package:" + packageName));
		service.putExtra("AutoDownload", true);
		service.putExtra("UpdateInfo", updateInfo);
		context.startService(service);
	}
	
	static void startDownload(Context context, DownloadInfo downloadInfo) {
		Intent service = new Intent(context, CheckUpdateService.class);
		service.setAction("com.qihoo.checkupdate.sdk.ACTION_DOWNLOAD");
		service.putExtra("DownloadInfo", downloadInfo);
		// With a null receiver, sendResult does nothing, so this download reports to no one. The
		// null extra is still copied into the result bundle by putAll.
		service.putExtra("ResultReceiver", (Parcelable)null);
		context.startService(service);
	}
	
	/**
	 * A null receiver is a no-op, so callers can pass whatever the intent held without checking
	 * it.
	 */
	static void sendResult(ResultReceiver receiver, int resultCode, Bundle data) {
		if (null != receiver)
			receiver.send(resultCode, data);
	}
	
	// Reports download progress to the receiver
	static void sendProgress(ResultReceiver receiver, Bundle data) {
		sendResult(receiver, 18, data);
	}
	
	/**
	 * The archive is parsed first to get its package name; an unparseable file throws
	 * AndroidRuntimeException, which the download branch catches. The receiver is registered
	 * before the install starts, so a package-added broadcast cannot slip past. It is given the
	 * lock object and the package name. The thread then blocks for at most 240000 ms, which is
	 * four minutes.
	 */
	private static boolean installAndCheck(Context context, String destFilePath) {
		PackageInfo pInfo = context.getPackageManager().getPackageArchiveInfo(destFilePath, 0);
		if (null == pInfo)
			throw new AndroidRuntimeException("Can not parse the file " + destFilePath + " as apk");
		String packageName = pInfo.packageName;
		
		final Object syncObject = new Object();
		PackageAddedReceiver packageAddedReceiver = new PackageAddedReceiver(syncObject, packageName);
		IntentFilter iFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		iFilter.addDataScheme("package");
		context.getApplicationContext().registerReceiver(packageAddedReceiver, iFilter);
		
		UpdateUtils.installApk(context, destFilePath);
		
		// Wait up to four minutes for the package to be added
		synchronized (syncObject) {
			try {
				syncObject.wait(240000L);
			} catch (Throwable ignore) {
			}
		}
		
		try {
			// Must use the same application context that registered the receiver. Failures are
			// swallowed so the installed-state check still runs.
			context.getApplicationContext().unregisterReceiver(packageAddedReceiver);
		} catch (Throwable ignore) {
		}
		
		// The result comes from the package's real installed state, not from whether the wait was
		// notified, so a timeout can still return true.
		return UpdateUtils.isPackageInstalled(context, packageName);
	}
	
	@Override
	protected final void handleIntent(Intent intent) {
		String action = intent.getAction();
		if ("com.qihoo.checkupdate.sdk.ACTION_START_APPSTORE".equals(action)) {
			try {
				Uri data = intent.getData();
				String packageName = null != data ? data.getEncodedSchemeSpecificPart() : null;
				// An empty or missing package name only logs and does nothing else.
				if (!TextUtils.isEmpty(packageName)) {
					UpdateUtils.launchAppStore(this, (AppInfo)intent.getParcelableExtra("UpdateInfo"), packageName, intent.getBooleanExtra("AutoDownload", true));
				} else {
					if (UpdateManager.isDebug())
						Log.e("CheckUpdateService", "doStartAppStore packagename is null");
				}
			} catch (final Exception e) {
				if (UpdateManager.isDebug())
					Log.e("CheckUpdateService", "doStartAppStore", e);
			}
		}
		else if ("com.qihoo.checkupdate.sdk.ACTION_DOWNLOAD".equals(action)) {
			// Set before any validation; both the valid and the invalid branch below clear it
			// again.
			downloading.set(true);
			
			Bundle result = new Bundle();
			ResultReceiver receiver = (ResultReceiver)intent.getParcelableExtra("ResultReceiver");
			DownloadInfo downloadInfo = (DownloadInfo)intent.getParcelableExtra("DownloadInfo");
			if (null != downloadInfo)
				result.putParcelable("UpdateInfo", downloadInfo.appInfo);
			// Runs after UpdateInfo is put, so an incoming "UpdateInfo" extra would replace it.
			// Every caller extra is echoed back to the receiver.
			result.putAll(intent.getExtras());
			
			String destFilePath = null != downloadInfo ? downloadInfo.filePath : null;
			if (null != downloadInfo && !TextUtils.isEmpty(destFilePath)) {
				File destFile = new File(destFilePath);
				// Starts as failure, so each early return inside the try is reported by finally
				// with error_code 2.
				int resultCode = 2;
				try {
					String downloadUrl = downloadInfo.url;
					if (TextUtils.isEmpty(downloadUrl)) {
						result.putString("error_msg", "服务器没有返回下载地址");
						resultCode = 2;
						return;
					}
					if (downloadInfo.showNotification) {
						CharSequence shortMessage = downloadInfo.title;
						NotificationHelper.notifyDownloadProgress(this, shortMessage, 0L, 0L);
					}
					
					result.putLong("progress", 0);
					result.putLong("max", 0);
					// Code 17 with progress and max at 0 marks the start of the download.
					sendResult(receiver, 17, result);

					String downloadPartFilePath;
					// When the URL matches the app info's own download URL, the temp name comes
					// from urlToFileName. Otherwise the raw URL is passed as the name.
					if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.equals(downloadInfo.appInfo.downloadUrl))
						downloadPartFilePath = UpdateUtils.getDownloadTempPath(this, NetworkUtils.urlToFileName(downloadUrl));
					else
						downloadPartFilePath = UpdateUtils.getDownloadTempPath(this, downloadUrl);
					File downloadPartFile = new File(downloadPartFilePath);
					File destDir = destFile.getParentFile();
					if (!destDir.exists())
						destDir.mkdirs();
					// Clears the target so the rename below has a free destination.
					if (destFile.exists())
						destFile.delete();
					
					String downloadResult = NetworkUtils.download(downloadUrl, downloadPartFile, new DownloadProgressListener(this, downloadInfo, result, receiver));
					File originalDownloadedFile = new File(downloadResult);
					// The rename's boolean result is ignored; the existence check below decides
					// success.
					originalDownloadedFile.renameTo(destFile);
					if (!destFile.exists()) {
						result.putString("error_msg", "Dest file not exists");
						return;
					}
					// Makes the file and its directory readable and executable before any install,
					// waiting for each chmod to finish.
					Runtime.getRuntime().exec("chmod 755 " + destFile.getPath()).waitFor();
					Runtime.getRuntime().exec("chmod 755 " + destFile.getParent()).waitFor();
					
					// With autoInstall, the installer is started and finally sends the usual
					// report. With installAndLaunch, this method reports itself and then blocks on
					// the install. With neither, the file is only kept.
					if (null != downloadInfo && downloadInfo.autoInstall)
						UpdateUtils.installApk(this, destFile.getPath());
					else if (null != downloadInfo && downloadInfo.installAndLaunch) {
						// The flag is cleared and code 19 is sent before the install wait of up to
						// four minutes, so neither update checks nor the receiver wait on it.
						downloading.set(false);
						if (downloadInfo.showNotification)
							NotificationHelper.notifyDownloadFinished(this, downloadInfo, destFile);
						resultCode = -1;
						try {
							result.putInt("error_code", -1);
						} catch (Exception ignore) {
						}
						sendResult(receiver, 19, result);
						String packageName = downloadInfo.appInfo != null ? downloadInfo.appInfo.packageName : null;
						if (installAndCheck(this, destFile.getPath()))
							UpdateUtils.launchAppStore(this, downloadInfo.appInfo, packageName, true);
					}
					// Reached on all three paths when nothing threw.
					resultCode = -1;
				} catch (final Throwable e) {
					// Removes any partial destination file. In installAndLaunch mode the report is
					// sent here, because finally skips that mode.
					destFile.delete();
					if (UpdateManager.isDebug())
						Log.e("CheckUpdateService", "doDownload", e);
					if (null != downloadInfo && downloadInfo.installAndLaunch) {
						if (downloadInfo.showNotification)
							NotificationHelper.notifyDownloadFinished(this, downloadInfo, destFile);
						try {
							result.putInt("error_code", resultCode);
						} catch (Exception ignore) {
						}
						sendResult(receiver, 19, result);
					}
					resultCode = 2;
					// These error keys reach the receiver only through the report in finally. The
					// installAndLaunch report above was sent before they were set.
					StringWriter sw = new StringWriter();
					PrintWriter pw = new PrintWriter(sw);
					e.printStackTrace(pw);
					result.putString("error_msg", sw.toString());
					result.putString("ExceptionClassName", e.getClass().getName());
					result.putString("ExceptionStackTrace", sw.toString());
				}
				finally {
					// Sends the final code 19 for every mode except installAndLaunch, which
					// reports on its own.
					if (null == downloadInfo || !downloadInfo.installAndLaunch) {
						if (downloadInfo.showNotification)
							NotificationHelper.notifyDownloadFinished(this, downloadInfo, destFile);
						try {
							result.putInt("error_code", resultCode);
						} catch (Exception ignore) {
						}
						sendResult(receiver, 19, result);
					}
					
					downloading.set(false);
				}
			} else {
				// Without a DownloadInfo or a destination path, failure is reported at once and
				// nothing is downloaded.
				result.putString("error_msg", "DownloadInfo or file path is null");
				result.putInt("error_code", 2);
				sendResult(receiver, 19, result);
				downloading.set(false);
			}
		}
		else if ("com.qihoo.checkupdate.sdk.ACTION_CHECKUPDATE".equals(action)) {
			// While a download runs, the check is dropped and no result reaches the caller's
			// receiver.
			if (!downloading.get()) {
				checkUpdate(intent);
			} else {
				if (UpdateManager.isDebug())
					Log.d("CheckUpdateService", "onStart doCheckupdate downloading. skip");
			}
		} 
		else if ("com.qihoo.checkupdate.sdk.ACTION_INSTALL_OR_OPEN_APPSTORE".equals(action)) {
			try {
				Uri apkUri = intent != null ? intent.getData() : null;
				String path = apkUri != null ?  apkUri.getPath() : null;
				PackageInfo archivePackageInfo = (path != null) && new File(path).exists() ? getPackageManager().getPackageArchiveInfo(path, 0) : null;
				// Archives of the app store package get special handling. If the store is already
				// available, it is launched instead of installing, and auto-download is asked for
				// only when the update is not yet downloaded. Otherwise the archive is opened with
				// a VIEW intent.
				if (archivePackageInfo != null && "com.qihoo.appstore".equals(archivePackageInfo.packageName)) {
					if (UpdateManager.isAppStoreAvailable(this)) {
						DownloadInfo downloadInfo = (DownloadInfo)intent.getParcelableExtra("DownloadInfo");
						if (downloadInfo == null || downloadInfo.appInfo == null)
							return;
						UpdateUtils.launchAppStore(this, downloadInfo.appInfo, downloadInfo.appInfo.packageName, !UpdateUtils.isUpdateDownloaded(this, downloadInfo.appInfo));
						return;
					}
					if ((path != null) && (new File(path).exists())) {
						try {
							Intent viewIntent = new Intent("android.intent.action.VIEW");
							viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							// Uses the MIME type supplied on the incoming intent.
							viewIntent.setDataAndType(apkUri, intent.getType());
							startActivity(viewIntent);
						} catch (Exception e) {
							if (UpdateManager.isDebug())
								e.printStackTrace();
						}
						return;
					}
				}
				
				DownloadInfo downloadInfo = (DownloadInfo)intent.getParcelableExtra("DownloadInfo");
				// Any other archive is opened only if it exists, a DownloadInfo extra is present
				// and its versionCode is newer than the installed one. If any test fails, nothing
				// happens.
				if ((path != null) && (new File(path).exists()) && (downloadInfo != null) && (archivePackageInfo != null) && (UpdateUtils.isNewerVersion(this, archivePackageInfo.packageName, archivePackageInfo.versionCode))) {
					try {
						Intent viewIntent = new Intent("android.intent.action.VIEW");
						viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						viewIntent.setDataAndType(apkUri, intent.getType());
						startActivity(viewIntent);
					} catch (Exception e) {
						if (UpdateManager.isDebug())
							e.printStackTrace();
					}
				}	
			} catch (Exception e) {
				e.printStackTrace();
			}	
		} else {
			if (UpdateManager.isDebug())
				Log.d("CheckUpdateService", "onStart intent=" + intent.toUri(0) + ",fail,no action...");
		}
	}
	
	/**
	 * Synchronized on the service, so checks run one at a time. The package name from the data URI
	 * builds the check URL. The JSON reply becomes an AppInfo. When an update exists and auto
	 * display is on, a dialog activity is started, or a notification is posted if "notification"
	 * is true. The finally block sends code 19 whenever a receiver was supplied.
	 */
	private synchronized void checkUpdate(Intent intent) {
		// Read before the try, so the finally block can still report if anything below throws.
		ResultReceiver receiver = null != intent ? (ResultReceiver)intent.getParcelableExtra("ResultReceiver") : null;
		int resultCode = 2;
		Bundle result = new Bundle();
		try {
			String packageName = null;
			Uri data = intent.getData();
			if (data != null)
				packageName = data.getEncodedSchemeSpecificPart();
			boolean notification = intent.getBooleanExtra("notification", false);
			boolean autoShowDialogOrNotification = intent.getBooleanExtra("autoShowDialogOrNotification", true);
			if (TextUtils.isEmpty(packageName)) {
				if (UpdateManager.isDebug())
					Log.w("CheckUpdateService", "doCheckupdate packageName is null,return");
				String message = "doCheckupdate packageName is null,return";
				resultCode = 2;
				result.putString("error_msg", message);
				// The return still runs finally, which reports error_code 2.
				return;
			}

			String json = NetworkUtils.httpGet(UpdateUtils.getCheckUpdateUrl(this, packageName));
			if (!TextUtils.isEmpty(json)) {
				AppInfo updateInfo = new AppInfo(new JSONObject(json));
				// The requested package name replaces whatever the JSON held.
				updateInfo.packageName = packageName;
				result.putParcelable("UpdateInfo", updateInfo);
				
				if (updateInfo.hasUpdate && autoShowDialogOrNotification) {
					if (!notification) {
						Intent component = new Intent(this, CheckUpdateAcitivty.class);
						component.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						component.putExtra("UpdateInfo", updateInfo);
						startActivity(component);
					}
					else if (updateInfo.hasUpdate) {
						try {
							String shortMessage;
							String longMessage;
							String title;
							
							PackageManager pm = getPackageManager();
							// Throws if the package is not installed. The catch below then skips
							// the notification, and the check still counts as a success.
							ApplicationInfo applicationInfo = pm.getApplicationInfo(updateInfo.packageName, 0);
							CharSequence label = pm.getApplicationLabel(applicationInfo);
							if (TextUtils.isEmpty(label))
								label = "";
							title = ResourceUtils.getString("appstore_notification_title_found_new_version", label);
							// A full update shows its whole size. A patch shows size minus
							// patchSize: size 10000000 and patchSize 2000000 format 8000000 bytes.
							if (!updateInfo.isPatch) {
								shortMessage = ResourceUtils.getString("appstore_notification_message_found_new_version_speed", updateInfo.versionName, Formatter.formatFileSize(this, updateInfo.size));
							}
							else {
								longMessage = Formatter.formatFileSize(this, updateInfo.size - updateInfo.patchSize);
								shortMessage = ResourceUtils.getString("appstore_notification_message_found_new_version_patch", updateInfo.versionName, longMessage);
							}
							Intent component = new Intent(this, CheckUpdateAcitivty.class);
							component.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							component.putExtra("UpdateInfo", updateInfo);
							// The request code is the current time cut to an int, so each
							// notification gets its own PendingIntent rather than reusing the last
							// one.
							PendingIntent pendingIntent = PendingIntent.getActivity(this, (int)System.currentTimeMillis(), component, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
							NotificationHelper.notifyNewVersion(this, title, shortMessage, pendingIntent);
						} catch (final Throwable e) {
							if (UpdateManager.isDebug())
								Log.e("NotificationHelper", "notifyDownloadProgress", e);
						}	
					}
				}
				// Marks success whether or not an update was found or the notification posted.
				resultCode = -1;
			} else {
				if (UpdateManager.isDebug())
					Log.e("CheckUpdateService", "doCheckupdate HTTP response is null");
				String message = "HTTP response is null";
				// An empty reply leaves resultCode at 2.
				result.putString("error_msg", message);
			}
		} catch (final Throwable e) {
			if (UpdateManager.isDebug())
				Log.e("CheckUpdateService", "doCheckupdate", e);
			resultCode = 2;
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			result.putString("error_msg", sw.toString());
			result.putString("Exception", e.getClass().getName());
			result.putString("ExceptionStackTrace", sw.toString());
		} finally {
			if (null != receiver) {
				try {
					// The outcome code goes into the bundle, and the receiver always gets code 19.
					result.putInt("error_code", resultCode);
				} catch (Exception ignore) {
				}
				sendResult(receiver, 19, result);
			}
		}
	}
}
