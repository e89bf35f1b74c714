// Stand-in for the Weibo SDK's SsoHandler: authorize asks the Weibo app for a token with
// startActivityForResult; authorizeCallBack reads its answer (access_token, uid, expires_in on
// success; error and error_code on failure; nothing when the user cancelled).
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {
	public static final String ACTION_AUTHORIZE = "com.sina.weibo.action.AUTHORIZE";
	public static final int REQUEST_CODE = 0x5742;

	private final Activity activity;
	private WbAuthListener listener;

	public SsoHandler(Activity activity) {
		this.activity = activity;
	}

	public void authorize(WbAuthListener listener) {
		this.listener = listener;
		Intent intent = new Intent(ACTION_AUTHORIZE);
		intent.putExtra("package", activity.getPackageName());
		try {
			activity.startActivityForResult(intent, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
			// This stub reports failure when the Weibo app is missing, whereas the SDK falls back
			// to web login.
			listener.onFailure(new WbConnectErrorMessage("not_installed", "Weibo is not installed"));
		}
	}

	public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
		if (requestCode != REQUEST_CODE || listener == null) {
			return;
		}
		Bundle extras = data == null ? null : data.getExtras();
		if (extras != null && extras.getString("error") != null) {
			listener.onFailure(new WbConnectErrorMessage(extras.getString("error_code"), extras.getString("error")));
		} else if (resultCode == Activity.RESULT_OK && extras != null) {
			listener.onSuccess(Oauth2AccessToken.parseAccessToken(extras));
		} else {
			listener.cancel();
		}
	}
}
