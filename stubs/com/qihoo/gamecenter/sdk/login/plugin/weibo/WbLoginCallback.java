// Stand-in for the Weibo part's WbLoginCallback.
package com.qihoo.gamecenter.sdk.login.plugin.weibo;

public interface WbLoginCallback {
	void onResult(WbAuthResult result);
}
