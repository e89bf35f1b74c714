// Stand-in for the login plugin's QikuTokenManager: the token check of Qiku phones' own account,
// which this machine does not have, so no check is needed.
package com.qihoo.gamecenter.sdk.login.plugin.qiku;

import android.app.Activity;

public class QikuTokenManager {
	private static final QikuTokenManager instance = new QikuTokenManager();

	public static QikuTokenManager getInstance() {
		return instance;
	}

	public boolean needCheck() {
		return false;
	}

	public void checkToken(Activity activity, QikuTokenCallback callback) {
		callback.onLogout(-1, "no Qiku account");
	}
}
