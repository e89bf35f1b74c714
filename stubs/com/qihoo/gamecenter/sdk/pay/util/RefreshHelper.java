// Stand-in for the game-center SDK's RefreshHelper: the pay-channel refresh style of this session.
package com.qihoo.gamecenter.sdk.pay.util;

public class RefreshHelper {
	public static void reset() {
	}

	public static String getStyle(String style) {
		return style;
	}
}
