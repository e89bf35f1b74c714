// Stand-in for the game-center SDK's StringCallback.
package com.qihoo.gamecenter.sdk.common.http;

import android.content.Context;

public interface StringCallback {
	void onResponse(String result, Context context);
}
