// Stand-in for the game-center SDK's HttpCallback.
package com.qihoo.gamecenter.sdk.suspend.log.http;

public interface HttpCallback {
	/** The result, or null when there was no reply. */
	void onResult(HttpResult result);
}
