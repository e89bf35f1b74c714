// Stand-in for the game-center SDK's system messages: the message center is not here, so a check is
// only logged.
package com.qihoo.gamecenter.sdk.support.systemmessage;

import android.content.Context;
import android.util.Log;

public class SystemMessageManager {
	private static SystemMessageManager instance;

	public static synchronized SystemMessageManager getInstance(Context context) {
		if (instance == null) {
			instance = new SystemMessageManager();
		}
		return instance;
	}

	public void checkMessages() {
		Log.i("SystemMessageManager", "check messages");
	}
}
