// Stand-in for the game-center SDK's DiagnoseListener: gets the diagnosis report when its dialog closes.
package com.qihoo.gamecenter.sdk.common.diagnose;

public interface DiagnoseListener {
	/** The report's text, and its file (null when it could not be written). */
	void onDiagnoseFinished(String report, String reportPath);
}
