// Stand-in for the game-center SDK's config-error toast dismissal: hides the toast that ToastTask showed.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import com.qihoo.gamecenter.sdk.common.util.ToastUtil;

class ToastDismissTask implements Runnable {
	ToastDismissTask(ToastTask task) {
	}

	@Override
	public void run() {
		ToastUtil.cancelTimedToast();
	}
}
