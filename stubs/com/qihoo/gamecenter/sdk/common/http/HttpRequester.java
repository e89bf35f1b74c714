// Stand-in for the game-center SDK's HttpRequester: a GET that gives the reply body, or null.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;

import com.qihoo.gamecenter.sdk.login.plugin.net.HttpUtil;

public class HttpRequester {
	private final Context context;

	private HttpRequester(Context context) {
		this.context = context;
	}

	public static HttpRequester getInstance(Context context) {
		return new HttpRequester(context);
	}

	public String request(String url) {
		return HttpUtil.doGet(context, url, null);
	}
}
