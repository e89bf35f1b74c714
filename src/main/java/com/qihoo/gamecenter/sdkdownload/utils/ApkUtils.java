/*
 * Launches the system package installer for an APK file and answers package queries. installApk
 * checks the file, builds a view intent and tries up to three ways to launch it, each through
 * startIntentSafely: the explicit installer component, then the implicit intent, then each
 * system-app activity that queryActivityComponents finds, filtered through getPackageInfo and
 * isSystemApp. isValidApk parses the archive with the context from AppContextHolder, not with a
 * caller's context.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ApkUtils {
	static String TAG = "ApkUtils";

	// extract activities for a quick and dirty check.
	private static HashMap queryActivityComponents(Context context, Intent intent) {
		// Maps package name to activity class for every activity that resolves the intent; a
		// package with several matching activities keeps only the last one put, and an exception
		// from the query returns the map as filled so far.
		HashMap rs = new HashMap<String , String>();
		PackageManager taskManager = context.getPackageManager();
		if (taskManager != null) {
			try {
				for (ResolveInfo tresolveInfo : taskManager.queryIntentActivities(intent, 0)) {
					if(tresolveInfo != null && tresolveInfo.activityInfo != null 
							&& !TextUtils.isEmpty(tresolveInfo.activityInfo.packageName) 
							&& !TextUtils.isEmpty(tresolveInfo.activityInfo.name)) {
						rs.put(tresolveInfo.activityInfo.packageName, tresolveInfo.activityInfo.name);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return rs;
	}

	/**
	 * With an Activity, it starts for result so requestCode reaches that Activity's
	 * onActivityResult; any Throwable, such as no matching activity, yields false instead of
	 * propagating.
	 */
	private static boolean startIntentSafely(Context context, Intent intent, int requestCode) {
		try {
			if (context instanceof Activity) {
				((Activity) context).startActivityForResult(intent, requestCode);
			} else {
				context.startActivity(intent);
			}
			return true;
		} catch (Throwable e) {
			return false;
		}
	}
	
	public static boolean installApk(Context context, String path) {
	    return installApk(context, path, 0);
	}

	/**
	 * Returns false when no file exists at path, otherwise whether one of the launch attempts
	 * succeeded.
	 */
	public static boolean installApk(Context context, String path, int requestCode) {
		DebugLog.log(TAG, "install " + path);
		boolean isStartInstaller = false;
		if (FileUtils.fileExists(path)) {
			isStartInstaller = true;
			File f = new File(path);
			// Only files inside this app's cache directory get mode 755; files elsewhere keep
			// their permissions.
			if(f.getAbsolutePath().startsWith(StorageUtils.getCacheDirPath(context))) {
			    FileUtils.chmod(f, "755");
			}
			// The assertion throws only when DebugLog is enabled; otherwise a file that does not
			// parse is still handed to the installer.
			if (!isValidApk(path)) {
				SafeCheck.assertCondition(false, "ApkUtils install error" + path);
			}
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");

			// Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK;
			// setFlags replaces any flags set before.
			if (context instanceof Activity) {
				intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			} else {
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
			}

			// try to start installer activity directly.
			intent.setClassName("com.android.packageinstaller", "com.android.packageinstaller.PackageInstallerActivity");
			boolean success = startIntentSafely(context, intent, requestCode);

			if (!success) {
				// Clearing the component makes the intent implicit, so the system resolves any
				// handler for the file URI and APK MIME type.
				intent.setComponent(null);
				// try to start installer under no package name.
				success = startIntentSafely(context, intent, requestCode);

				if (!success) {
					// The query runs on the intent with its component already cleared, so it lists
					// every handler, not just the explicit one.
					HashMap acivities = queryActivityComponents(context, intent);

					Iterator it = acivities.entrySet().iterator();
					while (it.hasNext()) {
						Map.Entry entry = (Map.Entry) it.next();
						if(entry != null) {
							String packageName = (String) entry.getKey();
							String name = (String) entry.getValue();
							if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(name)) {
								if (packageName.equalsIgnoreCase("com.android.packageinstaller")) {
									continue;
								}
								PackageInfo activityPackageInfo = getPackageInfo(context, packageName);
								// Only handlers from system packages, as judged by isSystemApp,
								// are tried; the first successful launch ends the loop.
								boolean isSystemPakcage = activityPackageInfo != null && isSystemApp(activityPackageInfo.applicationInfo);
								if (isSystemPakcage) {
									intent.setClassName(packageName, name);
									success = startIntentSafely(context, intent, requestCode);
									if (success) {
										break;
									}
								}
							}
						}
					}
				}
			}
			isStartInstaller = success;
		}
		return isStartInstaller;
	}
	
	public static boolean isSystemApp(ApplicationInfo info) {
		// the system flag alone is not sufficient: apps under data/dataapp are excluded.
		boolean isSystem = info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
		boolean isInSystemDir = isSystem && (info.publicSourceDir.startsWith("data/dataapp") || info.publicSourceDir.startsWith("/data/dataapp"));
		return isSystem && isInSystemDir == false;
	}
	
    /**
     * True only if the file exists and the package manager can parse it as an archive; any
     * Throwable, including a null application context, gives false.
     */
    public static boolean isValidApk(String path) {
        try {
            if (FileUtils.fileExists(path) && AppContextHolder.getAppContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_CONFIGURATIONS) != null) {
                return true;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        return false;
    }

	public static PackageInfo getPackageInfo(Context context, String packageName) {
		return getPackageInfo(context, packageName, 0);
	}

	/**
	 * Returns null when the package manager is unavailable or the package is not installed.
	 */
	public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
		PackageInfo packageInfo = null;
		PackageManager packageManager = context.getPackageManager();
		if (packageManager != null) {
			try {
				packageInfo = packageManager.getPackageInfo(packageName, flags);
			} catch (PackageManager.NameNotFoundException e) {
			}
		}
		return packageInfo;
	}
}
