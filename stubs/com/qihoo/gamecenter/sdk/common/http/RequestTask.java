// Stand-in for the game-center SDK's common.http.RequestTask: runs a request of the SDK's server in
// the background (params from createParams, sent as a form POST or a GET through HttpExecutor) and
// hands the parsed reply to the callback on the main thread. SdkHosts points the server at this machine.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.qihoo.stub.SdkHosts;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public abstract class RequestTask extends AsyncTask<String, Void, Object> {
	public interface Callback {
		/** The parsed reply, or null when there was no request or no usable reply. */
		void onResult(Object result);
	}

	private final Context context;
	private final Callback callback;
	private final boolean post;
	protected String signKey;

	protected RequestTask(Context context, Callback callback, boolean post) {
		this.context = context.getApplicationContext();
		this.callback = callback;
		this.post = post;
	}

	protected abstract String getUrl();

	protected boolean shouldSign() {
		return false;
	}

	protected abstract Map createParams(Context context, String... args);

	protected abstract String buildExtraParams(Context context, String... args);

	protected abstract Object parseResponse(JSONObject response);

	protected String getArgument(int index, String[] args) {
		return args != null && index < args.length ? args[index] : null;
	}

	@Override
	protected Object doInBackground(String... args) {
		Map params = createParams(context, args);
		if (params == null) {
			return null;
		}
		String url = SdkHosts.map(getUrl());
		String extra = buildExtraParams(context, args);
		if (!TextUtils.isEmpty(extra)) {
			url += (url.contains("?") ? "&" : "?") + extra;
		}
		ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();
		for (Object key : params.keySet()) {
			pairs.add(new BasicNameValuePair(String.valueOf(key), String.valueOf(params.get(key))));
		}
		HttpExecutor executor = HttpExecutor.create(context);
		String reply;
		if (post) {
			reply = executor.postForm(url, pairs);
		} else {
			StringBuilder query = new StringBuilder(url).append(url.contains("?") ? "&" : "?");
			for (BasicNameValuePair p : pairs) {
				query.append(p.getName()).append('=').append(android.net.Uri.encode(p.getValue())).append('&');
			}
			reply = executor.get(query.toString());
		}
		try {
			JSONObject result = new JSONObject(reply);
			return result.optInt("error_code", -1) == 0 ? parseResponse(new JSONObject(result.getString("content"))) : null;
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Object result) {
		if (callback != null) {
			callback.onResult(result);
		}
	}
}
