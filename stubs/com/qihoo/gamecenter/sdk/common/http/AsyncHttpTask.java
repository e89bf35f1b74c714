// Stand-in for the game-center SDK's AsyncHttpTask: a pay query run off the main thread, whose
// result goes to the callback on it.
package com.qihoo.gamecenter.sdk.common.http;

import android.os.AsyncTask;

public abstract class AsyncHttpTask<T> extends AsyncTask<String, Void, T> {
	public interface Callback<T> {
		void onResult(int code, String msg, T result);
	}

	private final Callback<T> callback;

	protected AsyncHttpTask(Callback<T> callback) {
		this.callback = callback;
	}

	@Override
	protected T doInBackground(String... params) {
		return query(params);
	}

	protected abstract T query(String[] params);

	@Override
	protected void onPostExecute(T result) {
		if (callback != null) {
			callback.onResult(0, "", result);
		}
	}
}
