// Stand-in for the SDK's digest helper: MD5 in lower-case hex.
package com.qihoo.net.http.crypto;

import java.security.MessageDigest;

public class DigestUtil {
	public static String digest(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
