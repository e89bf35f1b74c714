package com.belleria.war2victory.log;

import android.util.Log;

import com.belleria.war2victory.activity.GameActivity;

/** Writes to the Android log under a tag kept as a string resource. */
public final class Logger {
	public static void log(int tag, String message) {
		// The tag is a string resource id, and GameActivity.instance must be set first.
		Log.i(GameActivity.instance.getString(tag), message);
	}
}
