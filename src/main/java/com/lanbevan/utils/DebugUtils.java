package com.lanbevan.utils;

import com.belleria.sdk.config.LogConfig;

/** Whether the helpers print the errors that they otherwise pass over: the app's debug switch. */
public final class DebugUtils {
	public static boolean isDebug() {
		// Read on every call, so a value set at runtime, as the tests do, takes effect at once.
		return LogConfig.DEBUG;
	}
}
