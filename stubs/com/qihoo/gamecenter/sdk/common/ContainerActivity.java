// Stand-in for the game-center SDK's host Activity: runs the StartTask named by the intent's
// "start_task" extra, forwards its lifecycle to the control that the task installs, and hands
// execCallback's result to the caller's callback ("callback_id").
package com.qihoo.gamecenter.sdk.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class ContainerActivity extends Activity implements ControlHost, CallbackActivity {
	public static final String EXTRA_START_TASK = "start_task";

	private BaseActivityControl control;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			StartTask task = (StartTask) Class.forName(getIntent().getStringExtra(EXTRA_START_TASK)).newInstance();
			task.run(this, getIntent());
		} catch (Exception e) {
			Log.e("ContainerActivity", "no start task", e);
			finish();
			return;
		}
		if (control != null) {
			control.onCreateControl(savedInstanceState);
		}
	}

	@Override
	public void setActivityControl(BaseActivityControl control) {
		this.control = control;
	}

	@Override
	public void execCallback(String json) {
		CallbackManager.callback(getIntent().getLongExtra("callback_id", 0L), json);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (control != null) {
			control.onActivityResultControl(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (control != null) {
			control.onBackPressedControl();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (control != null) {
			control.onNewIntentControl(intent);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (control != null) {
			control.onPauseControl();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (control != null) {
			control.onResumeControl();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (control != null) {
			control.onWindowFocusChangedControl(hasFocus);
		}
	}

	@Override
	protected void onDestroy() {
		if (control != null) {
			control.onDestroyControl();
		}
		super.onDestroy();
	}
}
