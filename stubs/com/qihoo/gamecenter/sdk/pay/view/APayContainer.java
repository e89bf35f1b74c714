// Stand-in for the game-center SDK's APayContainer: the channel pane of the cashier.
package com.qihoo.gamecenter.sdk.pay.view;

public class APayContainer {
	private boolean signing;

	public boolean isSigning() {
		return signing;
	}

	public void setSigning(boolean signing) {
		this.signing = signing;
	}

	public void checkSignResult() {
	}
}
