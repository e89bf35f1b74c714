// Stand-in for the game-center SDK's config-error toast dismissal: the toast's own duration ends it,
// so there is nothing left to do.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

class ToastDismissTask implements Runnable {
	ToastDismissTask(ToastTask task) {
	}

	@Override
	public void run() {
	}
}
