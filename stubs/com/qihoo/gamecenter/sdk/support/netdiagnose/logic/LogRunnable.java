// Stand-in for the game-center SDK's diagnosis log runnable: hands a log text to the listener.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

class LogRunnable implements Runnable {
	private final DiagnoseLogicImpl logic;
	private final String text;

	LogRunnable(DiagnoseLogicImpl logic, String text) {
		this.logic = logic;
		this.text = text;
	}

	@Override
	public void run() {
		logic.reportListener.onLog(text);
	}
}
