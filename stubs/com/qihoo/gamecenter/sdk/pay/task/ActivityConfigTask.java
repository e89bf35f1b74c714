// Billing stand-in for the game-center SDK's pay-activity config: no campaign and no ads.
package com.qihoo.gamecenter.sdk.pay.task;

import android.app.Activity;

import com.qihoo.gamecenter.sdk.common.http.AsyncHttpTask;

public class ActivityConfigTask extends AsyncHttpTask<ActivityConfigTask.Result> {
	public static class Ad {
		public String getPic() {
			return "";
		}

		public String getUrl() {
			return "";
		}
	}

	public static class Result {
		public String getActId() {
			return "";
		}

		public Ad[] getAds() {
			return new Ad[0];
		}
	}

	public ActivityConfigTask(Activity activity, Callback<Result> callback) {
		super(callback);
	}

	@Override
	protected Result query(String[] params) {
		return new Result();
	}
}
