// Stand-in for the game-center SDK's floating icon menu listener.
package com.qihoo.gamecenter.sdk.suspend.floatwindow.floattingicon;

import com.qihoo.gamecenter.sdk.suspend.appcheck.CheckRecord;
import com.qihoo.gamecenter.sdk.suspend.floatwindow.FloatInfoLoader.FloatInfoListener;

import java.util.List;

public interface FloatIconMenuListener {
	void onMenuConfReady(List menu, CheckRecord record, FloatInfoListener info);
}
