// Stand-in for the game-center SDK's PayStateManager: the pay screens' open states. Outside the
// cashier stand-in no pay screen keeps a state here, so there is nothing to clear.
package com.qihoo.gamecenter.sdk.pay;

public enum PayStateManager {
	INSTANCE;

	public void clear() {
	}
}
