// Stand-in for the game-center SDK's HttpTask: HttpUtils.httpGet in the background, the result to the
// callback on the main thread.
package com.qihoo.gamecenter.sdk.suspend.log.http;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

public class HttpTask extends AsyncTask<Map<String, String>, Void, HttpResult> {
	private final Context context;
	private final String url;
	private final HttpCallback callback;
	private final String userAgent;
	private final boolean encrypt;

	public HttpTask(Context context, String url, HttpCallback callback, String userAgent, boolean encrypt) {
		this.context = context;
		this.url = url;
		this.callback = callback;
		this.userAgent = userAgent;
		this.encrypt = encrypt;
	}

	@Override
	protected HttpResult doInBackground(Map<String, String>... values) {
		return HttpUtils.httpGet(context, url, values.length > 0 ? values[0] : null, userAgent, encrypt);
	}

	@Override
	protected void onPostExecute(HttpResult result) {
		if (callback != null) {
			callback.onResult(result);
		}
	}
}
