// Stand-in for the SSO part's SetQtFinishRunnable: after postLoginInfo, unbinds the account service.
package com.qihoo.gamecenter.sdk.login.plugin.sso;

class SetQtFinishRunnable implements Runnable {
	final SetQtCallback outer;

	SetQtFinishRunnable(SetQtCallback outer) {
		this.outer = outer;
	}

	@Override
	public void run() {
		outer.outer.outer.unbindService();
	}
}
