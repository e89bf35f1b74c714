// Stand-in for the game-center SDK's BaseActivityControl: receives the host Activity's lifecycle.
package com.qihoo.gamecenter.sdk.common;

import android.content.Intent;
import android.os.Bundle;

public class BaseActivityControl {
	public BaseActivityControl(ControlHost host) {
	}

	public void onCreateControl(Bundle savedInstanceState) {
	}

	public void onActivityResultControl(int requestCode, int resultCode, Intent data) {
	}

	public void onBackPressedControl() {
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
