// Stand-in for the game-center SDK's OnViewEventListener.
package com.qihoo.gamecenter.sdk.pay.util;

import android.view.View;

public interface OnViewEventListener {
	void onEvent(int event, View view, Object... args);
}
