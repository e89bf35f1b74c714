// Stand-in for the game-center SDK's BBS URL delivery: hands the parsed reply to the worker's callback.
package com.qihoo.gamecenter.sdk.suspend.appcheck;

class BbsResultRunnable implements Runnable {
	private final BbsUrlWorker worker;
	private final BbsResponse response;

	BbsResultRunnable(BbsUrlWorker worker, BbsResponse response) {
		this.worker = worker;
		this.response = response;
	}

	@Override
	public void run() {
		if (worker.listener != null) {
			worker.listener.onResult(response == null ? null : new BbsUrlResult(response.errno, response.bbs));
		}
	}
}
