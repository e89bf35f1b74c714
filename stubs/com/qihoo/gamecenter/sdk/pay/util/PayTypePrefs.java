// Stand-in for the game-center SDK's PayTypePrefs: the pay channel used last.
package com.qihoo.gamecenter.sdk.pay.util;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.util.PrefUtils;

public class PayTypePrefs {
	public static String getLastPayType(Context context) {
		return PrefUtils.getString(context, "last_pay_type");
	}
}
