// Stand-in for the game-center SDK's PayStateManager: the pay screens' open states.
package com.qihoo.gamecenter.sdk.pay;

import java.util.HashMap;
import java.util.Map;

public enum PayStateManager {
	INSTANCE;

	private final Map<String, Object> states = new HashMap<String, Object>();

	public void clear() {
		states.clear();
	}
}
