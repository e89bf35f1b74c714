// Stand-in for the SDK's DataHookHelper: asks the anti-addiction server (baseUrl, the stand-in SDK
// server in tests and the example) for the user's status; the result goes to the callback on the
// main thread.
package com.qihoo.http;

import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.utils.StringUtils;
import com.qihoo.gamecenter.sdk.login.plugin.net.HttpUtil;
import com.qihoo.http.client.callback.RequestCallback;
import com.qihoo.http.client.callback.RequestInfo;

public class DataHookHelper {
	public static String baseUrl = "http://anti.sdk.example/";

	public static void fetchAntiAddiction(String token, String userId, final RequestCallback callback) {
		final RequestInfo info = new RequestInfo();
		info.url = baseUrl + "anti_addiction/query?access_token=" + StringUtils.encode(token) + "&qid=" + StringUtils.encode(userId);
		new Thread() {
			@Override
			public void run() {
				info.body = HttpUtil.doGet(null, info.url, null);
				if (info.body == null) {
					info.errorMessage = "request failed";
				}
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						callback.onResult(info);
					}
				});
			}
		}.start();
	}
}
