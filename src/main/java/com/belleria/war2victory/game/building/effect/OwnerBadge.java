package com.belleria.war2victory.game.building.effect;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Crossed swords over a tile where a march has reached its battle; each update shows them anew. */
public final class OwnerBadge {
	private static final int SHOWN_FRAMES = 90;
	public final long eventId;
	private int framesLeft;

	public OwnerBadge(long eventId) {
		this.eventId = eventId;
	}

	public void update() {
		// Each update restarts the 90-frame showing, so the swords stay while updates keep coming.
		framesLeft = SHOWN_FRAMES;
	}

	public void draw(Canvas canvas, Paint paint, int dx, int dy) {
		if (framesLeft <= 0) {
			return;
		}
		framesLeft--;
		int color = paint.getColor();
		float width = paint.getStrokeWidth();
		paint.setColor(0xFFFFFFFF);
		paint.setStrokeWidth(5);
		// The cross is centred 107 right of and 20 below the tile's top left, 28 pixels across.
		int x = dx + 107;
		int y = dy + 20;
		canvas.drawLine(x - 14, y - 14, x + 14, y + 14, paint);
		canvas.drawLine(x + 14, y - 14, x - 14, y + 14, paint);
		paint.setStrokeWidth(width);
		paint.setColor(color);
	}
}
