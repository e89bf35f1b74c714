// Stand-in for the game-center SDK's common.util.DeviceInfo: number and screen-size helpers.
package com.qihoo.gamecenter.sdk.common.util;

import android.content.Context;

public class DeviceInfo {
	/** The number in the text, or 0 when there is none. */
	public static long parseLong(String text) {
		try {
			return Long.parseLong(text.trim());
		} catch (Exception e) {
			return 0L;
		}
	}

	public static int dip2px(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	public static float scaleTextSize(Context context, int size) {
		return size * context.getResources().getConfiguration().fontScale;
	}
}
