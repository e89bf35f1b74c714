// Stand-in for the game-center SDK's PayIntentHelper: a pay intent whose function_code is none of
// the cashier's (1025, 1035, 1036) pays directly.
package com.qihoo.gamecenter.sdk.pay.util;

import android.content.Intent;

public class PayIntentHelper {
	public static boolean isDirectPay(Intent intent) {
		int code = intent.getIntExtra("function_code", 0);
		return code != 1025 && code != 1035 && code != 1036;
	}
}
