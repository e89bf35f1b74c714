// Stand-in for the game-center SDK's RetryReporter: reports an HTTP error in the background.
package com.qihoo.gamecenter.sdk.common.http.report;

import android.content.Context;
import android.os.AsyncTask;

import com.qihoo.gamecenter.sdk.common.ServiceInvoker;

import java.util.HashMap;

public class RetryReporter extends AsyncTask<String, Void, Void> {
	private final HashMap<String, String> report;
	private final String event;

	public RetryReporter(HashMap<String, String> report, String event, String url, Context context) {
		this.report = report;
		this.event = event;
	}

	@Override
	protected Void doInBackground(String... args) {
		ServiceInvoker.report(null, event, report);
		return null;
	}
}
