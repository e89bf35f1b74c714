// Stand-in for the game-center SDK's PluginRequest: a GET of an SDK server's URL (SdkHosts points
// the server at this machine), answering the body or null.
package com.qihoo.gamecenter.sdk.login.plugin.net;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.http.HttpClientFactory;
import com.qihoo.stub.SdkHosts;

public class PluginRequest {
	public static String request(Context context, String url, String key) {
		return HttpClientFactory.create(context).get(SdkHosts.map(url), key);
	}
}
