// Stand-in for the game-center SDK's diagnosis end runnable: tells the listener the diagnosis ended.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

class FinishRunnable implements Runnable {
	private final DiagnoseLogicImpl logic;

	FinishRunnable(DiagnoseLogicImpl logic) {
		this.logic = logic;
	}

	@Override
	public void run() {
		logic.reportListener.onFinished();
	}
}
