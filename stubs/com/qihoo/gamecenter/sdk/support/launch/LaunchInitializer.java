// Stand-in for the game-center SDK's LaunchInitializer: the SDK host program's start after login,
// which is not here; logged.
package com.qihoo.gamecenter.sdk.support.launch;

import android.content.Context;
import android.util.Log;

public class LaunchInitializer {
	public void initialize(Context context, Object config, Object listener) {
		Log.i("LaunchInitializer", "initialize " + context.getPackageName());
	}
}
