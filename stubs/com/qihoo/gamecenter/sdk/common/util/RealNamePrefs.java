// Stand-in for the game-center SDK's RealNamePrefs: per user, whether real-name verification was
// done and the anti-addiction status that the server gave (1: the server has the user verified).
package com.qihoo.gamecenter.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class RealNamePrefs {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("qh_realname", Context.MODE_PRIVATE);
	}

	public static void setVerified(Context context, boolean verified, String qid) {
		prefs(context).edit().putBoolean("verified_" + qid, verified).apply();
	}

	public static boolean isVerified(Context context, String qid) {
		return prefs(context).getBoolean("verified_" + qid, false);
	}

	public static void saveAntiAddictionStatus(Context context, int status, String userId) {
		prefs(context).edit().putInt("anti_addiction_" + userId, status).apply();
	}

	public static int getAntiAddictionStatus(Context context, String userId) {
		return prefs(context).getInt("anti_addiction_" + userId, -1);
	}

	/** Prompts unless the server has the user verified. */
	public static boolean shouldPrompt(Context context, String qid) {
		return getAntiAddictionStatus(context, qid) != 1;
	}
}
