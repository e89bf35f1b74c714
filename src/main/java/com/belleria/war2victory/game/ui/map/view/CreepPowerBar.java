/*
 * Draws a horizontal power bar on top of what the ImageView itself draws, using two nine-patch
 * images: a background stretched to a given width and a fill covering a percentage of it.
 * setProgress sets both sizes and onDraw paints them.
 */
package com.belleria.war2victory.game.ui.map.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.animation.ImageLoader;

public class CreepPowerBar extends ImageView {
	public Bitmap bgBitmap;
	public Bitmap fillBitmap;
	public NinePatch bgPatch;
	public NinePatch fillPatch;
	public Rect bgRect;
	public Rect fillRect;

	private final int maxPercent = 100;

	public CreepPowerBar(Context context) {
		super(context);
		this.bgRect = new Rect();
		this.fillRect = new Rect();
		loadImages();
	}

	public CreepPowerBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.bgRect = new Rect();
		this.fillRect = new Rect();
		loadImages();
	}

	public CreepPowerBar(Context context, AttributeSet attrs,
			int defaultStyle) {
		super(context, attrs, defaultStyle);
		bgRect = new Rect();
		fillRect = new Rect();
		loadImages();
	}

	/**
	 * Each constructor calls this once on a new object, so both null checks pass; each bitmap's
	 * nine-patch chunk lets the image stretch to its rect.
	 */
	private void loadImages() {

		if (bgPatch == null) {
			bgBitmap = ImageLoader.loadResource(DrawableIds.CREEP_BAR_BG);
			bgPatch = new NinePatch(bgBitmap, bgBitmap.getNinePatchChunk(),
					null);
		}

		if (fillPatch == null) {
			fillBitmap = ImageLoader.loadResource(DrawableIds.CREEP_BAR_FILL);
			fillPatch = new NinePatch(fillBitmap,
					fillBitmap.getNinePatchChunk(), null);
		}

	}

	/**
	 * Example: totalPower 200 and percentOccupied 30 give a 200-wide background and a 200 * 30 /
	 * 100 = 60-wide fill, multiplied before dividing so integer division doesn't drop small fills
	 * to 0. Both rects take the background image's height, and no redraw is requested here.
	 */
	public final void setProgress(int totalPower, int percentOccupied) {

		bgRect.set(0, 0, totalPower, bgPatch.getHeight());
		fillRect.set(0, 0, totalPower * percentOccupied / maxPercent,
				bgPatch.getHeight());

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Skipped in the layout editor; before setProgress runs, both rects are still empty.
		if (!isInEditMode()) {
			bgPatch.draw(canvas, bgRect);
			fillPatch.draw(canvas, fillRect);
		}
	}
	
	@Override
	public void setImageBitmap(Bitmap bm) {
		super.setImageBitmap(bm);
	}
}
