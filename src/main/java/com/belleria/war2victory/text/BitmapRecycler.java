package com.belleria.war2victory.text;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Checks, decoding options and recycling for the game's bitmaps. */
public final class BitmapRecycler {
	/** True for a bitmap that can still be drawn: not null and not recycled. */
	public static boolean isValid(Bitmap bitmap) {
		// A recycled bitmap throws when it is drawn, so it is checked before drawing.
		return bitmap != null && !bitmap.isRecycled();
	}

	/** Pictures that are not kept in the memory cache may be purged by the system. */
	@SuppressWarnings("deprecation")
	public static BitmapFactory.Options getOptions(boolean cached) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// ARGB_8888 takes 4 bytes per pixel, and getByteCount counts that for the cache.
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		options.inPurgeable = !cached;
		return options;
	}

	public static void recycle(Bitmap bitmap) {
		GameUtils.recycleBitmap(bitmap);
	}
}
