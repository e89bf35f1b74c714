package com.belleria.war2victory.game.building;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/** The arrow that bobs over a selected troop for a few seconds. */
final class TrailEffect {
	private static final int FRAMES = 90;
	private final Path arrow = new Path();
	private int frame;

	void reset() {
		frame = 0;
	}

	/** Draws the arrow above (x, top); false once it has run its course. */
	boolean draw(Context context, Canvas canvas, Paint paint, int x, int top) {
		// Ninety frames, then false until reset is called.
		if (frame >= FRAMES) {
			return false;
		}
		// The arrow bobs 8 pixels over 16 frames: its tip is 14 above top at frame 0 and 6 above
		// at frame 8.
		int y = top - 6 - Math.abs(frame++ % 16 - 8);
		arrow.reset();
		arrow.moveTo(x - 10, y - 14);
		arrow.lineTo(x + 10, y - 14);
		arrow.lineTo(x, y);
		arrow.close();
		int color = paint.getColor();
		paint.setColor(0xFFFFEB3B);
		canvas.drawPath(arrow, paint);
		paint.setColor(color);
		return true;
	}
}
