// Stand-in for the game-center SDK's JsonCallback.
package com.qihoo.gamecenter.sdk.common.http;

import org.json.JSONObject;

public interface JsonCallback {
	void onResponse(int errCode, String errMsg, JSONObject remoteContent);
}
