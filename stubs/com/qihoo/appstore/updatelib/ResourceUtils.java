// Stand-in for the update library's resource helper: an app string by its name, formatted.
package com.qihoo.appstore.updatelib;

import android.app.ActivityThread;
import android.content.Context;

public class ResourceUtils {
	public static String getString(String name, Object... args) {
		Context context = ActivityThread.currentApplication();
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return context.getString(id, args);
	}
}
