// Stand-in for the game-center SDK's PwdSwitchCache: the pay-password switches of this session.
package com.qihoo.gamecenter.sdk.pay.cache;

public class PwdSwitchCache {
	private static int payPwdSwitch;
	private static int qcoinPwdSwitch;

	public static void setPayPwdSwitch(int value) {
		payPwdSwitch = value;
	}

	public static void setQcoinPwdSwitch(int value) {
		qcoinPwdSwitch = value;
	}
}
