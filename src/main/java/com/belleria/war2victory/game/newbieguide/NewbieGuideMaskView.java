/*
 * Dims the whole screen except one rectangle by painting four semi-transparent bands around it
 * while the mask is visible. setHighlight sets the bounds, but they appear only on the next
 * redraw, which setMaskVisible triggers.
 */
package com.belleria.war2victory.game.newbieguide;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.AbsoluteLayout;

import com.belleria.war2victory.text.ScreenLayout;

public class NewbieGuideMaskView extends AbsoluteLayout {
	/**
	 * ARGB colour: alpha 0xB2 over black, a partly see-through dark mask.
	 */
	private int maskColor = 0xB2000000;
	private boolean maskVisible = false;

	private float highlightLeft;
	private float highlightTop;
	private float highlightRight;
	private float highlightBottom;

	private Path maskPath = new Path();
	private PaintFlagsDrawFilter drawFilter = new PaintFlagsDrawFilter(0,
			Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private Paint paint;

	public NewbieGuideMaskView(Context context) {
		super(context);
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		// A layout skips onDraw by default; this turns drawing on so the mask appears.
		setWillNotDraw(false);
	}

	public NewbieGuideMaskView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		setWillNotDraw(false);
	}

	public NewbieGuideMaskView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setAntiAlias(true);
		setWillNotDraw(false);
	}

	public final void setHighlight(float left, float top, float right,
			float bottom) {
		highlightLeft = left;
		highlightTop = top;
		highlightRight = right;
		highlightBottom = bottom;
	}

	public final void setMaskVisible(boolean visible) {
		maskVisible = visible;
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Bands: full width above the hole, left of it, full width below it, right of it.
		// ScreenLayout's long side gives the width and its short side the height, so the screen is
		// drawn as landscape. Example: a highlight from 100,50 to 300,150 leaves only that 200 by
		// 100 area undimmed.
		if (maskVisible) {
			// 绘制高亮区域四周的遮罩
			paint.setColor(maskColor);
			canvas.drawRect(0, 0, ScreenLayout.longSide, highlightTop, paint);
			canvas.drawRect(0, highlightTop, highlightLeft, highlightBottom,
					paint);
			canvas.drawRect(0, highlightBottom, ScreenLayout.longSide,
					ScreenLayout.shortSide, paint);
			canvas.drawRect(highlightRight, highlightTop, ScreenLayout.longSide,
					highlightBottom, paint);
		} else {
			canvas.drawColor(0);
		}
	}
}
