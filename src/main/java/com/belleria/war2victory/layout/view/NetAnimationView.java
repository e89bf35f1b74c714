/*
 * Image view that shows two lines of text through AnimationManager.drawFrame inside a 214x108
 * design area, scaled uniformly to fit the view and centred. The text can optionally be shown over
 * the map scene's cursor bitmap. Either show method stores the text, computes the scale and
 * enables drawing. Each draw passes the stored frame counter to drawFrame, keeps the counter it
 * returns, and schedules itself 30 ms later.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.AnimationManager;
import com.belleria.war2victory.text.BitmapRecycler;

public class NetAnimationView extends ImageView {
	private int viewWidth;
	private int viewHeight;
	private float scale;
	private String firstText;
	private String secondText;
	private boolean ready = false;
	private Bitmap mapBitmap;
	private int offsetX;
	private int offsetY;
	/**
	 * The frame counter is carried between draws and is not reset by the show methods.
	 */
	private int animFrame;

	public NetAnimationView(Context context) {
		super(context);
	}

	public NetAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NetAnimationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private void updateScale() {
		scale = Math.min(viewWidth / 214.0f, viewHeight / 108.0f);

		offsetX = (int) ((viewWidth / scale - 214.0f) / 2.0f);
		offsetY = (int) ((viewHeight / scale - 108.0f) / 2.0f);
	}

	/**
	 * mapBitmap is left untouched here, so a bitmap set by an earlier showTextWithMap is still
	 * drawn.
	 */
	public final void showText(String firstText, String secondText) {
		this.firstText = firstText;
		this.secondText = secondText;

		updateScale();

		ready = true;

		this.invalidate();
	}

	public final void showTextWithMap(String firstText, String secondText) {
		this.firstText = firstText;
		this.secondText = secondText;

		mapBitmap = GameActivity.instance.getMapScene().getCursorBitmap();

		updateScale();

		ready = true;

		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!ready) {
			super.onDraw(canvas);

			return;
		}

		canvas.save();
		canvas.scale(scale, scale);

		// The bitmap is drawn only when BitmapRecycler.isValid accepts it, at the design area's
		// top-left corner.
		if (BitmapRecycler.isValid(mapBitmap)) {
			canvas.drawBitmap(mapBitmap, offsetX, offsetY, null);
		}

		AnimationManager anim = AnimationManager.getInstance();

		animFrame = anim
				.drawFrame(GameActivity.instance, canvas,
						null, offsetX, offsetY, firstText, secondText,
						animFrame);

		canvas.restore();

		this.postInvalidateDelayed(30);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		viewWidth = w;
		viewHeight = h;

		// Before either show method runs, only the size is stored; the show method computes the
		// scale itself.
		if (ready) {
			updateScale();
		}
	}
}
