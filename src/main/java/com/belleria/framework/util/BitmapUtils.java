package com.belleria.framework.util;

import android.graphics.Bitmap;

public final class BitmapUtils {
	/** A copy of the bitmap scaled to the given size, filtered. */
	public static Bitmap scale(Bitmap bitmap, int width, int height) {
		// Filtering smooths the result; a width or height of 0 throws.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}
}
