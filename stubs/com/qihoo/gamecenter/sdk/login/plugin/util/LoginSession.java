// Stand-in for the game-center SDK's LoginSession: the logged-in user's qid and access token, which
// the SDK's login sets.
package com.qihoo.gamecenter.sdk.login.plugin.util;

public class LoginSession {
	private static String qid;
	private static String accessToken;

	public static String getQid() {
		return qid;
	}

	public static String getAccessToken() {
		return accessToken;
	}

	public static void setLogin(String userQid, String token) {
		qid = userQid;
		accessToken = token;
	}

	private static String sessionId;

	public static String getSessionId() {
		return sessionId;
	}

	public static void setSessionId(String session) {
		sessionId = session;
	}
}
