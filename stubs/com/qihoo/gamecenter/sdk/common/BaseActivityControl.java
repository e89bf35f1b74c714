// Stand-in for the game-center SDK's BaseActivityControl: receives the host Activity's lifecycle;
// its default Back closes the host.
package com.qihoo.gamecenter.sdk.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class BaseActivityControl {
	private final ControlHost host;

	public BaseActivityControl(ControlHost host) {
		this.host = host;
	}

	public void onCreateControl(Bundle savedInstanceState) {
	}

	public void onActivityResultControl(int requestCode, int resultCode, Intent data) {
	}

	public void onBackPressedControl() {
		((Activity) host).finish();
	}

	public void onDestroyControl() {
	}

	public void onNewIntentControl(Intent intent) {
	}

	public void onPauseControl() {
	}

	public void onResumeControl() {
	}

	public void onWindowFocusChangedControl(boolean hasFocus) {
	}
}
