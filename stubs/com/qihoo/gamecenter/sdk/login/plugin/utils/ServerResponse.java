// Stand-in for the login plugin's ServerResponse: a server reply's error number, text and content.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

public class ServerResponse {
	final int errno;
	final String errmsg;
	final String content;

	ServerResponse(int errno, String errmsg, String content) {
		this.errno = errno;
		this.errmsg = errmsg;
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
