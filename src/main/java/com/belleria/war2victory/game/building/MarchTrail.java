package com.belleria.war2victory.game.building;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.imagecache.network.march.MarchInfo;

/**
 * A march's clock and the dust its troop leaves behind. The map ticks it once a second; the march
 * is over when its remaining time has run out, or at once when it has no moving troop.
 */
final class MarchTrail {
	private static final int DUST = 6;
	private final MarchInfo info;
	private final MarchSprite sprite;
	private final float[] dustX = new float[DUST];
	private final float[] dustY = new float[DUST];
	private final Paint paint = new Paint();
	private int dustCount;
	private int frames;
	private long elapsed;

	MarchTrail(MarchInfo info, MarchRoute route, MarchSprite sprite) {
		this.info = info;
		this.sprite = sprite;
		paint.setColor(0x99D7CCC8);
	}

	boolean isFinished() {
		// remainingTime is in seconds, hence the factor 1000; with no sprite the march ends at
		// once.
		return sprite == null || elapsed >= info.remainingTime * 1000L;
	}

	/** Milliseconds since the march was shown. */
	long getElapsed() {
		return elapsed;
	}

	void tick() {
		// Counts one second per tick, not the real time gone.
		elapsed += 1000L;
	}

	/** Leaves a puff of dust where the troop stands every few frames. */
	void move(int shiftX, int shiftY) {
		// A puff every eighth frame; once six are stored the oldest is shifted out, and older
		// puffs draw smaller.
		if (++frames % 8 == 0) {
			System.arraycopy(dustX, 0, dustX, 1, DUST - 1);
			System.arraycopy(dustY, 0, dustY, 1, DUST - 1);
			dustX[0] = sprite.getX();
			dustY[0] = sprite.getY();
			dustCount = Math.min(DUST, dustCount + 1);
		}
	}

	void draw(Canvas canvas, int shiftX, int shiftY) {
		for (int i = 0; i < dustCount; i++) {
			canvas.drawCircle(dustX[i] + shiftX, dustY[i] + shiftY, DUST - i, paint);
		}
	}
}
