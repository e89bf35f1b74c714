/*
 * Turns a byte count into a short size label with B, KB, M or G units.
 */
package com.lanbevan.utils;

import android.annotation.SuppressLint;

public class FileSizeFormatter {
	@SuppressLint("DefaultLocale") public static String formatSize(long size) {
		String s = "";
		if (size <= 1024) {
			s += size + "B";
		} else if (size <= (10 * 1024)) {
			s += (size / 1024) + "KB";
		} else {
			float M = (size * 1.0f / (1024 * 1024));
			String unit = "M";
			// For example, 2,000,000,000 bytes is about 1907.35 M, so the label becomes about
			// 1.86G.
			if (M > 900) {
				unit = "G";
				M = M / 1024;
			}
			s += String.format("%.2f", M) + unit;
		}
		return s;
	}

}
