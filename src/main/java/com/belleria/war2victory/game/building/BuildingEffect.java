package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Paint;

/** The scaffold drawn over a building at work: a frame that pulses while the task runs. */
final class BuildingEffect {
	private final BuildingSprite sprite;
	private final Paint paint = new Paint();
	private int frame;

	BuildingEffect(BuildingSprite sprite) {
		this.sprite = sprite;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
	}

	void update() {
		// Ten frames per cycle: five in the light colour, five in the dark.
		frame = (frame + 1) % 10;
	}

	void draw(Canvas canvas, int x, int y) {
		paint.setColor(frame < 5 ? 0xFFFFD54F : 0xFFFF8F00);
		int w = sprite.getWidth();
		int h = sprite.getHeight();
		int left = sprite.screenX;
		int top = sprite.screenY;
		canvas.drawRect(left + 2, top + 2, left + w - 2, top + h - 2, paint);
		// A diagonal from the bottom left to the top right corner.
		canvas.drawLine(left, top + h, left + w, top, paint);
	}
}
