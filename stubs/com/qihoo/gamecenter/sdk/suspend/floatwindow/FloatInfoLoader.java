// Stand-in for the game-center SDK's floating icon info: loaded in the background from the SDK's
// server (SdkHosts points it at this machine) as {"errno": 0, "data": {"icon_url", "items": [{"title",
// "url"}]}}, and handed to the callback on the main thread (null when it could not be had).
package com.qihoo.gamecenter.sdk.suspend.floatwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.util.DeviceInfo;
import com.qihoo.gamecenter.sdk.login.plugin.net.PluginRequest;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class FloatInfoLoader {
	static final String FLOAT_INFO_URL = "https://api.service.example/10/popup/float?appid=";

	public interface FloatInfoCallback {
		void onFloatInfoLoaded(FloatInfoListener info);
	}

	public static class FloatInfoListener {
		public String iconUrl;
		/** The menu items, each a JSONObject {"title", "url"}. */
		public List floatInfos = new ArrayList();
	}

	public static void loadAsync(final Context context, final FloatInfoCallback callback) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				final FloatInfoListener info = load(context);
				main.post(new Runnable() {
					@Override
					public void run() {
						callback.onFloatInfoLoaded(info);
					}
				});
			}
		}).start();
	}

	static FloatInfoListener load(Context context) {
		try {
			JSONObject reply = new JSONObject(PluginRequest.request(context, FLOAT_INFO_URL + DeviceInfo.getAppId(context), null));
			if (reply.optInt("errno", -1) != 0) {
				return null;
			}
			JSONObject data = reply.getJSONObject("data");
			FloatInfoListener info = new FloatInfoListener();
			info.iconUrl = data.optString("icon_url");
			JSONArray items = data.optJSONArray("items");
			for (int i = 0; items != null && i < items.length(); i++) {
				info.floatInfos.add(items.getJSONObject(i));
			}
			return info;
		} catch (Exception e) {
			return null;
		}
	}
}
