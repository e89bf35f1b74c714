// Billing stand-in for the game-center SDK's 360bi balance query: the balance is 0.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

public class QihooCoinQueryTask extends AsyncHttpTask<QihooCoinQueryTask.Result> {
	public static class Result {
		public boolean isSuccess() {
			return true;
		}

		public long getBalance() {
			return 0L;
		}

		public int getErrorCode() {
			return 0;
		}
	}

	public QihooCoinQueryTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
