/*
 * Receives a bitmap that ImageLoader loaded asynchronously, stores it in the owning animation
 * under the index given at construction, and counts it toward load completion.
 */
package com.belleria.war2victory.animation;

import android.graphics.Bitmap;

final class BitmapCallback implements ImageCallback
{
	final FrameHandler handler;
	private int spriteKey;

	public BitmapCallback(final FrameHandler handler, final int key)
	{
		this.handler = handler;
		this.spriteKey = key;
	}

	public final void onBitmapLoaded(final Bitmap bitmap)
	{
		//动画已经销毁不调用
		if (handler.owner.released && handler.owner.bitmaps == null)
		{
			return;
		}
		handler.owner.bitmaps.put(spriteKey, bitmap);
		handler.onFrameLoaded();
	}
}
