/*
 * Runs on the looper passed in, which FrameAnimation takes from the main looper, and drives the
 * load state. The parse task's message sets state, and on 1 the handler requests every listed
 * bitmap and counts each arrival until all are in and state becomes 2.
 */
package com.belleria.war2victory.animation;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class FrameHandler extends Handler
{
	final FrameAnimation owner;
	private int loadedCount;

	public FrameHandler(final FrameAnimation animation, final Looper looper)
	{
		super(looper);
		loadedCount = 0;
		this.owner = animation;
	}

	final void onFrameLoaded()
	{
		++loadedCount;
		//所有图片资源加载完成
		if (loadedCount == owner.bitmapCount)
		{
			this.owner.state = 2;
		}
	}

	public final void handleMessage(final Message message)
	{
		if (this.owner.released)
		{
			return;
		}
		this.owner.state = message.what;
		switch (this.owner.state)
		{
			case 1:
			{
					for (int i = 0; i < owner.bitmapCount; ++i)
					{
						final String bitmapName = this.owner.bitmapNames.valueAt(i);
						final int bitmapIndex = this.owner.bitmapNames.keyAt(i);
						final ImageCallback callback = new BitmapCallback(this, bitmapIndex);
						// A non-null return is counted at once; a null return is counted later
						// through the callback.
						final Bitmap bitmap = ImageLoader.loadBitmapAsync(bitmapName, ResourceType.frame_anim, callback);
						//bitmap为null时会回调到BitmapCallback
						if (bitmap != null)
						{
							this.owner.bitmaps.put(bitmapIndex, bitmap);
							onFrameLoaded();
						}
					}

					break;
			}
			default:
			{
				break;
			}
		}
	}
}
