// Stand-in for the game-center SDK's CallbackActivity: the host Activity's result and lifecycle hooks.
package com.qihoo.gamecenter.sdk.common;

public interface CallbackActivity {
	void execCallback(String json);

	void setActivityControl(BaseActivityControl control);
}
