/*
 * ImageView usable wherever an ImageCallback is expected; each delivered bitmap replaces the shown
 * image.
 */
package com.belleria.war2victory.game.ui.loginreward;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belleria.war2victory.animation.ImageCallback;

/**
 * Image view that receives a bitmap through ImageCallback and shows it.
 */
public class CallBackImageView extends ImageView implements ImageCallback{

	public CallBackImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs,defStyle);
	}
	
	public CallBackImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		// setImageBitmap touches the view, so this must run on the UI thread.
		setImageBitmap(bitmap);
	}

}
