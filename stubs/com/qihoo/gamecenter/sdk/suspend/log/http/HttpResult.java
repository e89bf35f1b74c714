// Stand-in for the game-center SDK's HttpResult: the body of a reply.
package com.qihoo.gamecenter.sdk.suspend.log.http;

public class HttpResult {
	public final String content;

	public HttpResult(String content) {
		this.content = content;
	}
}
