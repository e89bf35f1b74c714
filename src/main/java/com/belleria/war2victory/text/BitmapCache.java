package com.belleria.war2victory.text;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * The memory cache of loaded pictures, keyed by ImageLoader.cacheKey. It holds up to an eighth of
 * the heap and drops the least recently used pictures first; it may be used from any thread.
 */
public final class BitmapCache {
	/**
	 * sizeOf counts bytes, so the limit is an eighth of maxMemory in bytes; e.g. a 256 MB heap
	 * allows 32 MB. It is capped to fit an int.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap bitmap) {
			return bitmap.getByteCount();
		}
	};

	public Bitmap getImage(String key) {
		return cache.get(key);
	}

	/** A null picture (one that could not be loaded) is not kept. */
	public void putImage(String key, Bitmap bitmap) {
		if (bitmap != null) {
			cache.put(key, bitmap);
		}
	}

	public void removeImage(String key) {
		cache.remove(key);
	}
}
