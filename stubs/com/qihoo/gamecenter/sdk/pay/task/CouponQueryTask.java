// Billing stand-in for the game-center SDK's coupon query: the user has no coupons.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

import java.util.ArrayList;

public class CouponQueryTask extends AsyncHttpTask<CouponQueryTask.Result> {
	public static class Result {
		private final ArrayList coupons = new ArrayList();

		public ArrayList getCouponList() {
			return coupons;
		}
	}

	public CouponQueryTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
