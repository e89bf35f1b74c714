// Stand-in for the login plugin's ServerResponse: a server reply's content.
package com.qihoo.gamecenter.sdk.login.plugin.utils;

public class ServerResponse {
	final String content;

	ServerResponse(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}
}
