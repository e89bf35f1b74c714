/*
 * Animates three dots spaced 120 degrees apart on an ellipse centred 18 pixels above (x, y). Each
 * update advances them 12 degrees, so one full turn takes 30 updates.
 */
package com.belleria.war2victory.game.building.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The glitter that circles the badges of the high levels. */
public final class EffectRenderer {
	private int angle;

	public void update() {
		angle = (angle + 12) % 360;
	}

	public void draw(Canvas canvas, Paint paint, int x, int y) {
		int color = paint.getColor();
		paint.setColor(0xFFFFF176);
		for (int i = 0; i < 3; i++) {
			double radians = Math.toRadians(angle + i * 120);
			canvas.drawCircle(x + (float) (16 * Math.cos(radians)), y - 18 + (float) (8 * Math.sin(radians)), 3,
					paint);
		}
		paint.setColor(color);
	}
}
