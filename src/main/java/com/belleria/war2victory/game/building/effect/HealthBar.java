package com.belleria.war2victory.game.building.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.imagecache.network.map.CreepTile;
import com.belleria.war2victory.text.BitmapRecycler;

/**
 * A creep camp's view: its health bar, the frames of the creep while it waits out its countdown
 * (state 0), and its still picture after it (state 1). Trend 1 follows a defeated creep.
 */
public final class HealthBar {
	private static final int WIDTH = 72;
	private static final int HEIGHT = 8;
	public long remainTime;
	public int state;
	public Bitmap[] frames;
	public int frameIndex;
	public boolean hidden;
	public boolean done;
	public int trend = -1;
	public final int col;
	public final int row;
	public final int kind;
	private int percent = 100;
	private int x;
	private int y;

	public HealthBar(CreepTile creep) {
		col = creep.col;
		row = creep.row;
		kind = creep.kind;
		state = creep.state;
		// A creep already in state 1 counts as done from the start.
		done = state == 1;
	}

	/** The creep's frames: image/map/creep_<kind>_0 and _1. */
	public static Bitmap[] loadFrames(int kind) {
		return ImageLoader.loadBitmaps(new String[] {"creep_" + kind + "_0", "creep_" + kind + "_1"},
				ResourceType.map);
	}

	public void init(int percent, Bitmap[] frames, boolean hidden) {
		setPercent(percent);
		this.frames = frames;
		this.hidden = hidden;
	}

	public void setPercent(int percent) {
		// Clamped to 0..100, so the bar never spills past its frame or goes negative.
		this.percent = Math.max(0, Math.min(100, percent));
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	/** Starts the frames from the first one; the frames are loaded again if they were dropped. */
	public void startAnimation() {
		frameIndex = 0;
		// Only a waiting creep (state 0) reloads frames; stop() sets them to null.
		if (frames == null && state == 0) {
			frames = loadFrames(kind);
		}
	}

	/** The terrain at (x, y) and the creep's still picture on the tile whose top-left is (dx, dy). */
	public void drawFrame(Canvas canvas, Paint paint, Bitmap terrain, int x, int y, int dx, int dy) {
		if (BitmapRecycler.isValid(terrain)) {
			// The terrain's bottom lines up 108 pixels below y, so a 140 pixel picture starts 32
			// above y.
			canvas.drawBitmap(terrain, x, y - (terrain.getHeight() - 108), paint);
		}
		Bitmap still = ImageLoader.loadBitmap("creep_" + kind + "_0", ResourceType.map);
		if (BitmapRecycler.isValid(still)) {
			canvas.drawBitmap(still, dx, dy - 24, paint);
		}
	}

	public void draw(Canvas canvas, Paint paint) {
		if (hidden) {
			return;
		}
		int color = paint.getColor();
		paint.setColor(0xFF212121);
		canvas.drawRect(x, y, x + WIDTH, y + HEIGHT, paint);
		paint.setColor(trend == 1 ? 0xFFFFB300 : 0xFFE53935);
		// Multiplying before dividing keeps integer precision: percent 50 fills 35 of the 70 inner
		// pixels.
		canvas.drawRect(x + 1, y + 1, x + 1 + (WIDTH - 2) * percent / 100, y + HEIGHT - 1, paint);
		paint.setColor(color);
	}

	public void stop() {
		frameIndex = 0;
		frames = null;
	}

	public void release() {
		stop();
		// Unlike stop, this also hides the bar.
		hidden = true;
	}
}
