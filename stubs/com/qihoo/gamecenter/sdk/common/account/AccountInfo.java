// Stand-in for the game-center SDK's AccountInfo: the logged-in account.
package com.qihoo.gamecenter.sdk.common.account;

import com.qihoo.gamecenter.sdk.login.plugin.util.LoginSession;

public class AccountInfo {
	public static String getUserId() {
		return LoginSession.getQid();
	}

	/** The logged-in user's qid (the user id), or null. */
	public static String getQid() {
		return getUserId();
	}
}
