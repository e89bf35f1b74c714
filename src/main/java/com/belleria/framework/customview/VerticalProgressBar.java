/*
 * Lays out and draws a standard ProgressBar turned a quarter turn, with every size handed to the
 * superclass swapped.
 */
package com.belleria.framework.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A progress bar drawn vertically by swapping width and height and rotating the canvas.
 */
public class VerticalProgressBar extends ProgressBar {

	public VerticalProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public VerticalProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.rotate(-90);
		// After the rotation the x axis runs along the view's height, so shifting by minus the
		// height brings the drawing back inside the view's bounds.
		canvas.translate(-getHeight(), 0);
		super.onDraw(canvas);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measuring with swapped specs makes the superclass size a horizontal bar along the view's
		// height; the result is then swapped back.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// The superclass gets the swapped size so its drawable bounds match the rotated canvas.
		super.onSizeChanged(h, w, oldw, oldh);
	}
}
