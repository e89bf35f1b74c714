// Stand-in for the game-center SDK's request Callback: takes a request's raw reply (null when the
// request failed) and hands it on parsed, as an error code, a local error text and the JSON reply.
package com.qihoo.gamecenter.sdk.common.request;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Callback {
	public static final int ERROR_NETWORK = -1;

	public abstract void onResponse(int errcode, String errorMsg, JSONObject json);

	public void onResult(String entry, Context context) {
		if (entry == null) {
			onResponse(ERROR_NETWORK, "网络连接失败", null);
			return;
		}
		JSONObject json;
		try {
			json = new JSONObject(entry);
		} catch (JSONException e) {
			json = null;
		}
		onResponse(0, null, json);
	}
}
