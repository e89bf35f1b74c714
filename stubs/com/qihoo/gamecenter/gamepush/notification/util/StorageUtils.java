// Stand-in for the push SDK's storage helper: the app's folder on shared storage, else its private files.
package com.qihoo.gamecenter.gamepush.notification.util;

import android.content.Context;

import java.io.File;

public class StorageUtils {
	public static String getRootDir(Context context) {
		File dir = context.getExternalFilesDir(null);
		return (dir != null ? dir : context.getFilesDir()).getAbsolutePath();
	}
}
