package com.belleria.war2victory.animation;

import android.graphics.Bitmap;

/**
 * Bitmap异步加载后的回调接口
 */
public interface ImageCallback {
	/**
	 * 图片加载完成后回调
	 * @param bitmap		加载完成的Bitmap
	 */
	public void onBitmapLoaded(Bitmap bitmap);
}
