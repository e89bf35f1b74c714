/*
 * Keeps one FrameAnimation per name in a static singleton and sends draw calls to it. The first
 * draw for a name creates the animation, which starts loading its data. Later draws reuse it until
 * release removes it, and the next draw after that creates and loads it again.
 */
package com.belleria.war2victory.animation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.HashMap;

//帧动画管理器
public class AnimationManager
{
	private static AnimationManager	instance;
	private final HashMap<String, FrameAnimation>	frameAnimations	= new HashMap<String, FrameAnimation>();

	/**
	 * Creates the shared instance lazily, using a double-checked lock on the class.
	 */
	public static AnimationManager getInstance()
	{
		if (instance == null)
		{
			synchronized (AnimationManager.class)
			{
				if (instance == null)
				{
					instance = new AnimationManager();
				}
			}
		}
		return instance;
	}

	//播放帧动画
	public final int drawFrame(final Context context, final Canvas canvas, final Paint paint, final int x, final int y,
			final String name, final String sequenceName, final int sequenceTime)
	{
		// Uses the same paint for the background and the frame parts, and passes no background
		// bitmap.
		return this.drawFrameWithBitmap(context, canvas, paint, paint, null, 0, 0, x, y, name, sequenceName,
				sequenceTime);
	}

	//播放帧动画带背景，不需要背景时传空
	public final int drawFrameWithBitmap(final Context context, final Canvas canvas, final Paint paint,
			final Paint paint2, final Bitmap targetBm, final int targetX, final int targetY, final int x,
			final int y, final String name, final String sequenceName, final int sequenceTime)
	{
		FrameAnimation animation;
		//保证一个动画只被实例化一次，除非已经销毁
		if (!this.frameAnimations.containsKey(name))
		{
			animation = new FrameAnimation(name, context);
			this.frameAnimations.put(name, animation);
		}
		else
		{
			animation = this.frameAnimations.get(name);
		}
		// The returned value is the time to pass back as sequenceTime on the next call.
		return animation.draw(canvas, paint, paint2, targetBm, targetX, targetY, x, y, sequenceName, sequenceTime);
	}

	public final void release(final String animationName)
	{
		if (this.frameAnimations.containsKey(animationName))
		{
			//释放单个
			this.frameAnimations.get(animationName).release();
			this.frameAnimations.remove(animationName);
		}
	}

}
