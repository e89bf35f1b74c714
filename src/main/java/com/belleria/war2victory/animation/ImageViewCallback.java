/*
 * Hands an asynchronously loaded bitmap to an ImageView, but only while the view still carries the
 * cache key it was tagged with when displayBitmap asked for it.
 */
package com.belleria.war2victory.animation;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.belleria.war2victory.StringIds;

/**
 * 适配ImageView的异步回调.<p>该类用来在异步加载完Bitmap后，自动赋值给相应的ImageView
 */
final class ImageViewCallback implements ImageCallback {
	/**
	 * 图片键值
	 */
	final String key;

	/**
	 * 图片资源类型
	 */
	final ResourceType type;

	/**
	 * ImageView对象
	 */
	final ImageView view;

	/**
	 * 构造函数
	 * @param key	图片键值
	 * @param type	图片类型
	 * @param view	要赋值图片的ImageView
	 */
	ImageViewCallback(final String key, final ResourceType type, final ImageView view) {
		super();
		this.key = key;
		this.type = type;
		this.view = view;
	}

	@Override
	public final void onBitmapLoaded(final Bitmap bitmap) {
		final String cacheKey = ImageLoader.cacheKey(key, type);

		// The cache key is rebuilt from id and type; if the view has since been tagged for another
		// image, the late bitmap is dropped.
		String tag = (String) view.getTag(StringIds.imageKey);
		if(tag != null && tag.equals(cacheKey))
		view.setImageBitmap(bitmap);
	}
}
