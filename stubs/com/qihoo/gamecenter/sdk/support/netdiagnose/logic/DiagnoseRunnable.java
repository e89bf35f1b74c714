// Stand-in for the game-center SDK's diagnosis thread body.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

class DiagnoseRunnable implements Runnable {
	private final DiagnoseLogicImpl logic;

	DiagnoseRunnable(DiagnoseLogicImpl logic) {
		this.logic = logic;
	}

	@Override
	public void run() {
		logic.runDiagnose();
	}
}
