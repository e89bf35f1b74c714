// Stand-in for the game-center SDK's session CookieStore: the logged-in user's id and login
// ticket (qt), which the SDK's login sets.
package com.qihoo.gamecenter.sdk.common.session;

import android.text.TextUtils;

public class CookieStore {
	private static String userId;
	private static String qt;
	private static boolean qikuMode;

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String id) {
		userId = id;
	}

	public static String getQt() {
		return qt;
	}

	public static void setQt(String ticket) {
		qt = ticket;
	}

	public static boolean isLoggedIn() {
		return !TextUtils.isEmpty(qt);
	}

	public static boolean isQikuMode() {
		return qikuMode;
	}
}
