/*
 * Debug-only assertions: when DebugLog is enabled, a thread mismatch or a false condition logs a
 * fresh stack trace and throws a RuntimeException carrying the hint; when it is disabled, every
 * check does nothing.
 */
package com.qihoo.gamecenter.sdkdownload.utils;

public class SafeCheck {

	public static void assertThreadMatches(long targetThreadId, String hint) {
		if(DebugLog.isEnabled()) {
			if (ThreadInfo.getCurrentThreadId() != targetThreadId) {
				DebugLog.log("gamecenter error", "safeCheckThread ", new RuntimeException());
				throw new RuntimeException("com.qihoo.gamecenter assert " + hint);
			}
		}
	}

	public static void assertMainThread(String hint) {
		assertThreadMatches(ThreadInfo.getMainThreadId(),hint);
	}

	public static void assertCondition(boolean condition, String hint) {
		if(!condition && DebugLog.isEnabled()) {
	        DebugLog.log("gamecenter error", "safeCheck ", new RuntimeException());
			throw new RuntimeException("com.qihoo.gamecenter assert  " + hint);
		}
	}

}
