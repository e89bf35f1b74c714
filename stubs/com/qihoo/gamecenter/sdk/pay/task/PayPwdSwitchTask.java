// Billing stand-in for the game-center SDK's pay-password switch query: both switches are off.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

public class PayPwdSwitchTask extends AsyncHttpTask<PayPwdSwitchTask.Result> {
	public static class Result {
		public boolean isSuccess() {
			return true;
		}

		public boolean isPayPwdOn() {
			return false;
		}

		public boolean isQcoinPwdOn() {
			return false;
		}
	}

	public PayPwdSwitchTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
