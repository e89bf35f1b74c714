// Stand-in for the game-center SDK's SessionManager: the logged-in session, null until a login.
package com.qihoo.gamecenter.sdk.session;

public class SessionManager {
	public static class Session {
		private final String cookie;

		public Session(String cookie) {
			this.cookie = cookie;
		}

		public String getCookie() {
			return cookie;
		}
	}

	private static final SessionManager INSTANCE = new SessionManager();
	public Session session;

	public static SessionManager getInstance() {
		return INSTANCE;
	}
}
