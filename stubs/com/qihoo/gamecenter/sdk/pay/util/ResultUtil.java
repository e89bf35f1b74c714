// Stand-in for the game-center SDK's ResultUtil: a pay screen's result for the caller.
package com.qihoo.gamecenter.sdk.pay.util;

public class ResultUtil {
	public static String makeResult(int code) {
		return "{\"error_code\":" + code + "}";
	}
}
