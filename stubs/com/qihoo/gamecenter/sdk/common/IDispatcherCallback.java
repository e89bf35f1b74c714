// Stand-in for the game-center SDK's IDispatcherCallback: the result of an SDK call, as JSON.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {
	void onFinished(String json);
}
