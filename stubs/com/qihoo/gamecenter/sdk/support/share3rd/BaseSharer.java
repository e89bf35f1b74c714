// Stand-in for the game-center SDK's BaseSharer: shares a link or a picture to one place and tells
// the callback the result (status 0 done, 3 failed; an error code; a message).
package com.qihoo.gamecenter.sdk.support.share3rd;

public abstract class BaseSharer {
	public interface ShareCallback {
		void onShareResult(int status, String errorCode, String message);
	}

	private final ShareCallback callback;

	protected BaseSharer(ShareCallback callback) {
		this.callback = callback;
	}

	public ShareCallback getCallback() {
		return callback;
	}

	public abstract void shareUrl(String url, String title, String desc, String icon, boolean friends);

	public abstract void shareImage(String pic, boolean friends);

	public void cancel() {
	}

	protected void result(int status, String errorCode, String message) {
		if (callback != null) {
			callback.onShareResult(status, errorCode, message);
		}
	}
}
