package com.belleria.framework.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** Plays a row of frames once, one frame per update, each drawn centred on the given point. */
public final class FrameAnimation {
	private final Bitmap[] frames;
	private int index;

	public FrameAnimation(Bitmap[] frames) {
		this.frames = frames;
	}

	public void update() {
		// Keeps counting after the last frame, so isFinished stays true.
		index++;
	}

	public boolean isFinished() {
		return frames == null || index >= frames.length;
	}

	public void draw(Canvas canvas, int x, int y) {
		if (!isFinished() && frames[index] != null) {
			// Integer halves: a 5-pixel-wide frame drawn at x=10 starts at 8.
			canvas.drawBitmap(frames[index], x - frames[index].getWidth() / 2, y - frames[index].getHeight() / 2, null);
		}
	}
}
