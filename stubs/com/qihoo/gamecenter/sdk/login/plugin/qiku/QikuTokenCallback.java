// Stand-in for the login plugin's QikuTokenCallback.
package com.qihoo.gamecenter.sdk.login.plugin.qiku;

public interface QikuTokenCallback {
	void onSuccess(String token);

	void onLogout(int code, String msg);

	void onExpired(int code, String msg);
}
