// Stand-in for the game-center SDK's share screen: runs the share that its intent asks for (extras
// "share_key", "share_type", "share_method", ...) through ShareController, and finishes with the
// result (RESULT_OK when shared; extras "share_result_code" and "share_result_msg").
package com.qihoo.gamecenter.sdk.support.share3rd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qihoo.gamecenter.sdk.support.share3rd.logic.ShareController;

public class ShareActivity extends Activity implements BaseSharer.ShareCallback {
	private ShareController controller;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		controller = new ShareController(this);
		controller.setIntent(getIntent());
		controller.share(getIntent().getStringExtra("share_key"), this);
		// The share is under way, so the resume that follows this start does not count as a return without it.
		controller.sharing = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		controller.onResume(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		controller.onActivityResult2(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		controller.cancelShare();
		super.onDestroy();
	}

	@Override
	public void onShareResult(int status, String errorCode, String message) {
		controller.reportShareResult(errorCode, message);
		setResult(status == 0 ? RESULT_OK : RESULT_CANCELED,
				new Intent().putExtra("share_result_code", errorCode).putExtra("share_result_msg", message));
		finish();
	}
}
