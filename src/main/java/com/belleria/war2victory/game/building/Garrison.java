package com.belleria.war2victory.game.building;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.text.GameUtils;

/** The garrison: the second building area (target 2), with its own slots and buildings. */
public final class Garrison extends ArmyBase {
	private static final Point[] positions = { new Point(500, 500), new Point(1000, 500), new Point(1500, 500),
			new Point(750, 850), new Point(1250, 850), new Point(500, 1200), new Point(1000, 1200),
			new Point(1500, 1200) };
	private Bitmap background;

	public Garrison() {
		background = ImageLoader.loadAssetBitmap("garrison_bg", ResourceType.building, ".png");
		mapWidth = background.getWidth();
		mapHeight = background.getHeight();
		initLayout();
		refresh();
	}

	@Override
	public int getLevel() {
		return 0;
	}

	@Override
	protected void initSlots() {
		int[] xs = new int[positions.length];
		int[] ys = new int[positions.length];
		for (int i = 0; i < positions.length; i++) {
			xs[i] = GameUtils.scaleToScreen(positions[i].x);
			ys[i] = GameUtils.scaleToScreen(positions[i].y);
		}
		setSlots(positions.length, xs, ys, 2);
	}

	@Override
	public int getLayerType() {
		return 2;
	}

	/** Lays the slots out again and reloads the buildings. */
	public void rebuild() {
		initLayout();
		refresh();
	}

	@Override
	public void drawBackground(Canvas canvas, int x, int y, Paint paint) {
		canvas.drawBitmap(background, x, y, paint);
	}
}
