// Stand-in for the game-center SDK's HttpClientFactory.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;

public class HttpClientFactory {
	public static HttpClient create(Context context) {
		return new HttpClient(DeviceInfo.getUserAgent(context));
	}
}
