// Stand-in for the game-center SDK's LoadingManager: one loading dialog at a time.
package com.qihoo.gamecenter.sdk.pay.component;

import android.app.Activity;
import android.app.ProgressDialog;

public enum LoadingManager {
	INSTANCE;

	public interface DismissCallback {
		void onDismissed(boolean wasShowing);
	}

	private ProgressDialog dialog;

	public void show(Activity activity, String text) {
		dismiss();
		if (!activity.isFinishing()) {
			dialog = ProgressDialog.show(activity, null, text);
		}
	}

	public boolean isShowing() {
		return dialog != null && dialog.isShowing();
	}

	public void dismiss() {
		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}
	}

	public void dismissThen(DismissCallback callback) {
		boolean wasShowing = isShowing();
		dismiss();
		callback.onDismissed(wasShowing);
	}
}
