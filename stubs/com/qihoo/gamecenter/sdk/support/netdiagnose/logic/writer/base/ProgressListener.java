// Stand-in for the game-center SDK's diagnosis ProgressListener: each line a writer writes.
package com.qihoo.gamecenter.sdk.support.netdiagnose.logic.writer.base;

public interface ProgressListener {
	void onLog(boolean success, String text);

	void onLog(String text);
}
