// Stand-in for the game-center SDK's BBS URL callback.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

public interface BbsUrlCallback {
	/** The result, or null when the request failed. */
	void onResult(BbsUrlResult result);
}
