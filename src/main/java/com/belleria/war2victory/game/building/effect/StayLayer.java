package com.belleria.war2victory.game.building.effect;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.text.BitmapRecycler;

/**
 * What stands on a tile, a field's kind or a stationed army, drawn over the tile's terrain from
 * the map picture of the same name.
 */
public final class StayLayer {
	public final int col;
	public final int row;
	private final String name;
	private Bitmap picture;

	public StayLayer(String name, int col, int row) {
		this.name = name;
		this.col = col;
		this.row = row;
	}

	/** Draws the terrain at (x, y) and the picture on the tile whose top-left is (dx, dy). */
	public void draw(Canvas canvas, Paint paint, Bitmap terrain, int x, int y, int dx, int dy) {
		if (BitmapRecycler.isValid(terrain)) {
			canvas.drawBitmap(terrain, x, y, paint);
		}
		if (picture == null) {
			// The picture loads on the first draw and is kept until release(); if the load gives
			// null, the next draw tries again.
			picture = ImageLoader.loadBitmap(name, ResourceType.map);
		}
		if (BitmapRecycler.isValid(picture)) {
			// Centred across 214 with its bottom 20 above dy + 108: a 100 by 60 picture at (0, 0)
			// lands at (57, 28).
			canvas.drawBitmap(picture, dx + (214 - picture.getWidth()) / 2, dy + 108 - picture.getHeight() - 20, paint);
		}
	}

	public void release() {
		// Only the reference is dropped, so the next draw loads the picture again.
		picture = null;
	}
}
