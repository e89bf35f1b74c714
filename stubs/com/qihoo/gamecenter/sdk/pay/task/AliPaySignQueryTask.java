// Billing stand-in for the game-center SDK's Alipay withholding-sign query: the user has not
// signed, so there is no token or account, and the sign page's address is empty.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

public class AliPaySignQueryTask extends AsyncHttpTask<AliPaySignQueryTask.Result> {
	public static class Result {
		public boolean isSuccess() {
			return true;
		}

		public String getSignUrl() {
			return "";
		}

		public String getSignToken() {
			return "";
		}

		public String getSignAccountId() {
			return "";
		}
	}

	public AliPaySignQueryTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
