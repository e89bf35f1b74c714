// Stand-in for the game-center SDK's diagnosis ReportListener: the log as it is written, and the end.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic;

public interface ReportListener {
	void onLog(String text);

	void onFinished();
}
