// Stand-in for the game-center SDK's DecryptUtils: the install's "from" (its channel).
package com.qihoo.gamecenter.sdk.common.crypto;

import android.content.Context;

import com.qihoo.gamecenter.sdk.common.utils.DeviceInfo;

public class DecryptUtils {
	public static String getFrom(Context context) {
		return DeviceInfo.getChannel(context);
	}
}
