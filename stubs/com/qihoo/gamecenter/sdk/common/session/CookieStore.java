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

	private static String[] cookies;

	/** The login's cookies: [0] the Q cookie, [1] the T cookie, each with its 2-character name prefix ("Q=", "T="). */
	public static String[] getCookies() {
		return cookies;
	}

	public static void setCookies(String[] loginCookies) {
		cookies = loginCookies;
	}

	/** The cookies as one Cookie header value, or "" when there are none. */
	public static String getCookieString() {
		StringBuilder sb = new StringBuilder();
		if (cookies != null) {
			for (String cookie : cookies) {
				if (!TextUtils.isEmpty(cookie)) {
					sb.append(cookie).append(';');
				}
			}
		}
		return sb.toString();
	}
}
