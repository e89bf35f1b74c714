package com.belleria.war2victory.game.building.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * The flag waving over a city, anchored at the bottom centre of its tile: blue for the player's
 * own side, red otherwise.
 */
public final class CityAnimation {
	private static final int FRAMES = 8;
	private final Path cloth = new Path();
	private int frame;

	public void update() {
		// Sixteen frames per cycle.
		frame = (frame + 1) % (FRAMES * 2);
	}

	public void draw(Canvas canvas, Paint paint, int x, int y, boolean ownPlayer) {
		int color = paint.getColor();
		Paint.Style style = paint.getStyle();
		int top = y - 100;
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(0xFF5D4037);
		// The pole runs from 100 to 60 pixels above the anchor.
		canvas.drawRect(x - 1, top, x + 2, y - 60, paint);
		// The flag's free edge swings up and down by a few pixels through the frames.
		int swing = Math.abs(frame - FRAMES) - FRAMES / 2;
		cloth.reset();
		cloth.moveTo(x + 2, top);
		// swing goes from 4 at frame 0 to -4 at frame 8 and back, so the tip moves 8 pixels.
		cloth.lineTo(x + 32, top + 8 + swing);
		cloth.lineTo(x + 2, top + 18);
		cloth.close();
		paint.setColor(ownPlayer ? 0xFF1E88E5 : 0xFFE53935);
		canvas.drawPath(cloth, paint);
		// Colour and style are restored so the caller's paint is left as it was.
		paint.setColor(color);
		paint.setStyle(style);
	}
}
