/*
 * Draws one bitmap scaled about the centre of fixed bounds, and its size depends only on how many
 * times draw has been called.
 */
package com.belleria.war2victory.layout.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/** One arc of the reward overlay: it grows from its centre to its full bounds over 20 frames. */
final class ItemRewardArc {
	private static final int STEPS = 20;
	private final int left;
	private final int right;
	private final int top;
	private final int bottom;
	private final Bitmap bitmap;
	private final Paint paint;
	/**
	 * Reused on every frame, so draw allocates nothing.
	 */
	private final Rect dest = new Rect();
	private int step;

	ItemRewardArc(int left, int right, int top, int bottom, Bitmap bitmap, Paint paint) {
		this.left = left;
		this.right = right;
		this.top = top;
		this.bottom = bottom;
		this.bitmap = bitmap;
		this.paint = paint;
	}

	void draw(Canvas canvas) {
		// The step is advanced before drawing, so the first call already draws at step 1 and not
		// at zero size.
		if (step < STEPS) {
			++step;
		}
		// This is integer maths: for a 100-wide arc at step 5, 100*5/20/2 = 12, so dest spans 24
		// pixels.
		int halfWidth = (right - left) * step / STEPS / 2;
		int halfHeight = (bottom - top) * step / STEPS / 2;
		int centerX = (left + right) / 2;
		int centerY = (top + bottom) / 2;
		dest.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
		canvas.drawBitmap(bitmap, null, dest, paint);
	}
}
