// Stand-in for the login plugin's PluginDispatcher: opens an SDK plugin screen by the intent's
// "function_code". The plugin screens (real-name verification, 260) are not here, so the call
// ends at once, on the main thread, with a "not available" result.
package com.qihoo.gamecenter.sdk.login.plugin.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;

public class PluginDispatcher {
	public static void dispatch(Activity activity, Intent intent, final IDispatcherCallback callback) {
		final String result = "{\"errno\":-1,\"errmsg\":\"plugin " + intent.getIntExtra("function_code", 0) + " not available\"}";
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onFinished(result);
			}
		});
	}
}
