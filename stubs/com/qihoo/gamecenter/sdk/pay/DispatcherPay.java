// Stand-in for the game-center SDK's DispatcherPay, which starts pay calls: outside the pay screen
// nothing of a pay call is kept here, so there is nothing to reset.
package com.qihoo.gamecenter.sdk.pay;

public class DispatcherPay {
	public static void reset() {
	}
}
