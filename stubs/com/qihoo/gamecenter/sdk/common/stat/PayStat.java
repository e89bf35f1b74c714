// Stand-in for the game-center SDK's PayStat: the pay amount statistic, logged.
package com.qihoo.gamecenter.sdk.common.stat;

import android.app.Activity;
import android.util.Log;

public class PayStat {
	public static void onPayAmount(Activity activity, Long amount) {
		Log.i("PayStat", "amount " + amount);
	}
}
