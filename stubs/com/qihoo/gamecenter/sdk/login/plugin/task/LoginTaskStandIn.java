// Stand-in for the login plugin's login tasks: sign-in is a service that is not rebuilt, so each
// task ends, on the main thread, with a logged-out result naming the task and the login mode.
package com.qihoo.gamecenter.sdk.login.plugin.task;

import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.login.plugin.login.LoginConfig;

import org.json.JSONException;
import org.json.JSONObject;

class LoginTaskStandIn {
	static void finish(final String task, LoginConfig config, final TaskTermination termination) {
		final JSONObject result = new JSONObject();
		try {
			result.put("errno", -1);
			result.put("errmsg", "no login service here");
			result.put("task", task);
			result.put("login_mode", config.getLoginMode());
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				termination.onTerminated(result.toString());
			}
		});
	}
}
