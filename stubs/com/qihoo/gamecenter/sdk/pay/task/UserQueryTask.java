// Billing stand-in for the game-center SDK's quick-pay user query: no saved cards.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

public class UserQueryTask extends AsyncHttpTask<UserQueryTask.Result> {
	public static class Result {
	}

	public UserQueryTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
