// Billing stand-in for the game-center SDK's cashier notice: there is no notice.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qihoo.gamecenter.sdk.common.http.StringCallback;

public class MarqueeTask {
	private final Activity activity;

	public MarqueeTask(Activity activity) {
		this.activity = activity;
	}

	public void request(final StringCallback callback) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.onResponse("{\"error_code\":\"0\",\"content\":{\"data\":{\"msg\":\"\",\"url\":\"\"}}}", activity);
			}
		});
	}
}
