// Billing stand-in for the game-center SDK's pay-channel refresh: the server adds no channel, so
// the reply's channel list is empty and the defaults stay.
package com.qihoo.gamecenter.sdk.pay.task;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.http.JsonCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayChannelRefresher {
	private boolean showLoading = true;

	public PayChannelRefresher(Context context, Intent intent) {
	}

	public void setShowLoading(boolean show) {
		showLoading = show;
	}

	public void refresh(final JsonCallback callback, String style) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					callback.onResponse(0, "", new JSONObject().put("paytypes", new JSONArray()));
				} catch (JSONException e) {
					callback.onResponse(-1, e.toString(), null);
				}
			}
		});
	}
}
