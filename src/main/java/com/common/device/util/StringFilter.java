package com.common.device.util;

public final class StringFilter {
	/** Keeps letters, digits and the characters - _ . of a device string; null gives "". */
	public static String sanitize(String s) {
		// Example: "ab:cd ef/1" gives "abcdef1".
		return s == null ? "" : s.replaceAll("[^A-Za-z0-9._-]", "");
	}
}
