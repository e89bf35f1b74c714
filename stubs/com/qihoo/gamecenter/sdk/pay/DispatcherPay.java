// Stand-in for the game-center SDK's DispatcherPay: the state of the pay call in progress.
package com.qihoo.gamecenter.sdk.pay;

public class DispatcherPay {
	private static boolean paying;

	public static void reset() {
		paying = false;
	}
}
