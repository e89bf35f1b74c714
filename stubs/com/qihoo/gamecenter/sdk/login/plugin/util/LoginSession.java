// Stand-in for the login plugin's LoginSession: the logged-in user, which the SDK's login sets.
package com.qihoo.gamecenter.sdk.login.plugin.util;

public class LoginSession {
	private static String userId;
	private static String sessionId;
	private static String token;

	public static void set(String user, String session, String accessToken) {
		userId = user;
		sessionId = session;
		token = accessToken;
	}

	public static String getUserId() {
		return userId;
	}

	public static String getSessionId() {
		return sessionId;
	}

	public static String getToken() {
		return token;
	}
}
