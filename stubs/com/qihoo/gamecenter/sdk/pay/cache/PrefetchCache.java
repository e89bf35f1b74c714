// Stand-in for the game-center SDK's PrefetchCache: user data prefetched for quick pay.
package com.qihoo.gamecenter.sdk.pay.cache;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;
import com.qihoo.gamecenter.sdk.pay.task.UserQueryTask;

public class PrefetchCache {
	private static boolean prefetched;

	public static boolean isPrefetched() {
		return prefetched;
	}

	public static void prefetch(Activity activity, String userId, String accessToken, String what, final AsyncHttpTask.Callback<UserQueryTask.Result> callback) {
		new UserQueryTask(activity, new AsyncHttpTask.Callback<UserQueryTask.Result>() {
			@Override
			public void onResult(int code, String msg, UserQueryTask.Result result) {
				prefetched = code == 0 && result != null;
				callback.onResult(code, msg, result);
			}
		}).execute(userId, accessToken, what);
	}
}
