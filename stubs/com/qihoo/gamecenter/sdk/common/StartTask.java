// Stand-in for the game-center SDK's StartTask: a screen that runs inside the host Activity.
package com.qihoo.gamecenter.sdk.common;

import android.content.Intent;

public interface StartTask {
	void run(ControlHost host, Intent intent);
}
