// Stand-in for the game-center SDK's floating icon start: from its worker thread, hands the loading of
// the icon's info to the thread of init4's handler.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

import android.content.Context;
import android.os.Handler;

class FloatInitTask implements Runnable {
	final AppCheck appCheck;
	final Handler handler;
	final Context context;

	FloatInitTask(AppCheck appCheck, Handler handler, Context context) {
		this.appCheck = appCheck;
		this.handler = handler;
		this.context = context;
	}

	@Override
	public void run() {
		handler.post(new FloatLoadTask(this));
	}
}
