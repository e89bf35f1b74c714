// Stand-in for the game-center SDK's BBS URL result.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

public class BbsUrlResult {
	public final int errno;
	public final String bbsUrl;

	BbsUrlResult(int errno, String bbsUrl) {
		this.errno = errno;
		this.bbsUrl = bbsUrl;
	}
}
