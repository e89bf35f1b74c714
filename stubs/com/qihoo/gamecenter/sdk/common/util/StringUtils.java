// Stand-in for the game-center SDK's common.util.StringUtils: an MD5 digest in hex.
package com.qihoo.gamecenter.sdk.common.util;

import java.security.MessageDigest;

public class StringUtils {
	public static String digest(String text) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : hash) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/** An MD5 hash in hex of the text; "" for an empty one. */
	public static String hash(String text) {
		return text == null || text.length() == 0 ? "" : digest(text);
	}
}
