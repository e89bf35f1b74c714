// Stand-in for the update library's helpers: packages, the installer, the app store, download paths, and
// the update server's address (the setting checkUpdateUrl).
package com.qihoo.appstore.updatelib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;

public class UpdateUtils {
	/** Setting: the update server's check address. */
	public static String checkUpdateUrl = "";

	public static String getCheckUpdateUrl(Context context, String packageName) {
		PackageInfo info = packageInfo(context, packageName);
		return checkUpdateUrl + "?pkg=" + Uri.encode(packageName) + "&vc=" + (info == null ? 0 : info.versionCode);
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		return packageInfo(context, packageName) != null;
	}

	/** Whether the package is missing or older than the version code. */
	public static boolean isNewerVersion(Context context, String packageName, int versionCode) {
		PackageInfo info = packageInfo(context, packageName);
		return info == null || info.versionCode < versionCode;
	}

	public static String getDownloadTempPath(Context context, String name) {
		File dir = new File(context.getFilesDir(), "update");
		dir.mkdirs();
		return new File(dir, name + ".part").getAbsolutePath();
	}

	/** Whether the update's file is already downloaded whole. */
	public static boolean isUpdateDownloaded(Context context, AppInfo info) {
		File file = new File(getDownloadTempPath(context, NetworkUtils.urlToFileName(info.downloadUrl)));
		return file.exists() && file.length() == info.size;
	}

	/** Starts the system installer on the APK. */
	public static void installApk(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Opens the package in the app store app, or, without it, in whatever app shows market links. */
	public static void launchAppStore(Context context, AppInfo info, String packageName, boolean autoDownload) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(UpdateManager.APPSTORE_PACKAGE);
		if (intent == null) {
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
		} else {
			intent.putExtra("packageName", packageName).putExtra("autoDownload", autoDownload);
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	private static PackageInfo packageInfo(Context context, String packageName) {
		try {
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
