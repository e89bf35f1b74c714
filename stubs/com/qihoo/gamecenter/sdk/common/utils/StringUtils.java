// Stand-in for the game-center SDK's common.utils.StringUtils: URL-encodes a value.
package com.qihoo.gamecenter.sdk.common.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StringUtils {
	public static String encode(String text) {
		try {
			return text == null ? "" : URLEncoder.encode(text, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return text;
		}
	}
}
