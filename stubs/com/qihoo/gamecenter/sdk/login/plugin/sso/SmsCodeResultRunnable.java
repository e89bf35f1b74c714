// Stand-in for the login plugin's SmsCodeResultRunnable: hands the requester's code to its listener.
package com.qihoo.gamecenter.sdk.login.plugin.sso;

class SmsCodeResultRunnable implements Runnable {
	final SmsCodeThread thread;

	SmsCodeResultRunnable(SmsCodeThread thread) {
		this.thread = thread;
	}

	@Override
	public void run() {
		if (thread.owner.callback != null) {
			thread.owner.callback.onResult(thread.owner.code);
		}
	}
}
