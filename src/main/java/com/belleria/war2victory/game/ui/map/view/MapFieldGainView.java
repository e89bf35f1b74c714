/*
 * Custom view showing a horizontal bar on a 0..total scale, an optional progress fill up to
 * maxValue, and one FieldGainCell marker per gain record. Touch selection posts the touched cell's
 * action on release. onMeasure derives unit, padding and margins from the width, onSizeChanged
 * stores the width, and layoutBars places the bars and re-lays every cell. The overridden
 * invalidate runs layoutBars before each redraw, and cells read the package-private size fields
 * directly.
 */
package com.belleria.war2victory.game.ui.map.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.belleria.war2victory.ColorIds;
import com.belleria.war2victory.DimenIds;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.game.ui.window.BaseWindow;
import com.belleria.war2victory.imagecache.network.message.GainRecord;

import java.util.ArrayList;

public class MapFieldGainView extends View {
	private boolean initialized = false;

	/**
	 * Turned on by setTotal with a positive maxValue; nothing here turns it off.
	 */
	public boolean hasMax = false;

	/**
	 * Set to -1 when no touch is active and reset to it on ACTION_UP.
	 */
	private int touchX = -1;
	private int touchY = -1;
	/**
	 * True once a cell is selected in the current gesture; no other cell can be selected until
	 * ACTION_UP.
	 */
	private boolean pressed;

	private Paint textPaint;
	private int textColor;

	private Bitmap backgroundBitmap;
	private NinePatch backgroundPatch;
	private Rect backgroundRect;

	private Bitmap barBitmap;
	private NinePatch barPatch;
	private Rect barRect;

	private Bitmap progressBitmap;
	private NinePatch progressPatch;
	private Rect progressRect;

	private int measuredWidth;
	private int measuredHeight;

	// the padding above the capBitmap
	int padding;

	// capBitmap
	Bitmap capBitmap;
	int capWidth;
	int capHeight;

	// iconBitmpa
	Bitmap iconBitmap;
	int iconWidth;
	int iconFrameHeight;
	Rect iconSrcRect;

	Bitmap lowIconBitmap;
	Bitmap highIconBitmap;

	// barBitmap
	int barHeight;

	BaseWindow window;
	float textSize;
	int textHeight;
	/**
	 * One eighth of the measured width; padding and marginX are set to the same value.
	 */
	int unit;
	int marginX;
	/**
	 * Width from onSizeChanged, used for the bar's right end and for cell positions.
	 */
	int viewWidth;
	int iconHeight;
	/**
	 * Value the progress fill reaches; cells with a number above it show the low icon.
	 */
	int maxValue;

	private ArrayList<FieldGainCell> cells;

	/**
	 * Top of the value scale; it stays 0 until setTotal receives a positive value.
	 */
	protected int total;

	public MapFieldGainView(Context context) {
		super(context);
		initResources();
	}

	public MapFieldGainView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initResources();
	}

	public MapFieldGainView(Context context, AttributeSet attrs,
			int defaultStyle) {
		super(context, attrs, defaultStyle);
		initResources();
	}

	private void layoutBars() {
		int left = marginX;
		int top = padding + capHeight;
		int right = viewWidth - marginX;
		int bottom = top + barHeight;

		// The background starts a third of the padding down and fills the measured size.
		backgroundRect.set(0, padding / 3, measuredWidth, measuredHeight);
		barRect.set(left, top, right, bottom);

		int max = right - left;
		if (hasMax) {
			// Example: a bar from 60 to 420 (max 360) with total 100 and maxValue 40 gives right =
			// 60 + 144 = 204. Without a max, the progress rect has zero width.
			right = (int) (left + (double) max / total * maxValue);
			progressRect.set(left, top, right, bottom);
		} else {
			progressRect.set(left, top, left, bottom);
		}

		int size = cells.size();
		for (int i = 0; i < size; i++) {
			FieldGainCell cell = cells.get(i);
			cell.layout();
		}
	}

	public final int getTotal() {
		return total;
	}

	public final void setGainRecords(ArrayList<GainRecord> gainRecrods) {
		cells.clear();

		int size = gainRecrods.size();
		// Each cell gets the number of the record before it as previousTotal, or 0 for the first;
		// the if amounts to a plain assignment.
		int previousTotal = 0;
		for (int i = 0; i < size; ++i) {
			GainRecord info = gainRecrods.get(i);
			FieldGainCell cell = new FieldGainCell(this, this, info.number,
					previousTotal, info.iconId, info.name, info.description,
					info.type, info.highlighted);
			if (previousTotal != info.number) {
				previousTotal = info.number;
			}

			// check direction
			for (int j = i - 1; j >= 0; --j) {
				FieldGainCell currentCell = cells.get(j);
				if (currentCell.direction == 0
						&& currentCell.number == cell.number) {
					cell.previousTotal = currentCell.previousTotal;
					currentCell.setDirection(-1);
					cell.setDirection(1);
					break;
				}
			}

			// Cells are laid out when constructed, before pairing, and again on the next
			// invalidate; this method requests no redraw.
			cells.add(cell);
		}
	}

	public final int getPadding() {
		return padding;
	}

	@Override
	public void invalidate() {
		// Every redraw request re-runs layout, which is how direction changes and new sizes reach
		// the cells.
		layoutBars();
		super.invalidate();
	}

	private void updateSelection() {
		// Walks from the last cell, which is drawn on top, so the topmost cell under the finger is
		// chosen first. Once pressed, cells under the finger keep their state and all others are
		// cleared, so sliding off the chosen cell clears it and nothing else can be picked until
		// release.
		for (int i = cells.size() - 1; i >= 0; --i) {
			FieldGainCell cell = cells.get(i);
			if (pressed) {
				if (cell.contains(touchX, touchY)) {
					continue;
				}
			} else {
				if (cell.contains(touchX, touchY)) {
					pressed = true;
					cell.setHighlighted(true);
					continue;
				}
			}

			cell.setHighlighted(false);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Background, bar and progress are drawn first, then the cells in list order so later
		// cells cover earlier ones.
		backgroundPatch.draw(canvas, backgroundRect);
		barPatch.draw(canvas, barRect);

		if (hasMax) {
			progressPatch.draw(canvas, progressRect);
		}

		int size = cells.size();
		for (int i = 0; i < size; i++) {
			FieldGainCell cell = cells.get(i);
			cell.draw(canvas);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int suggestedWidth = MeasureSpec.getSize(widthMeasureSpec);
		int suggestHeight = 0;

		measuredWidth = suggestedWidth;

		int specMode = MeasureSpec.getMode(heightMeasureSpec);
		int specSize = MeasureSpec.getSize(heightMeasureSpec);
		switch (specMode) {
		case MeasureSpec.AT_MOST:
			// The wanted height is text, two caps, the bar and padding; padding here is from the
			// previous measure, so it is 0 on the first one.
			suggestHeight = textHeight + capHeight + barHeight + capHeight
					+ padding;
			suggestHeight = Math.min(suggestHeight, specSize);
			break;
		case MeasureSpec.EXACTLY:
			suggestHeight = specSize;
			break;
		case MeasureSpec.UNSPECIFIED:
			suggestHeight = textHeight + capHeight + barHeight + capHeight
					+ padding;
			break;
		}

		measuredHeight = suggestHeight;

		// unit指碑高度
		unit = suggestedWidth / 8;

		// padding指碑上下的高度
		padding = unit;

		marginX = unit;

		setMeasuredDimension(suggestedWidth, suggestHeight);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		viewWidth = w;
		layoutBars();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchX = (int) event.getX();
		touchY = (int) event.getY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			updateSelection();
			break;
		case MotionEvent.ACTION_MOVE:
			updateSelection();
			break;
		case MotionEvent.ACTION_UP:
			// On release, at most one cell is clicked: the topmost selected one, which is cleared
			// first; the gesture state is then reset.
			for (int i = cells.size() - 1; i >= 0; --i) {
				FieldGainCell cell = cells.get(i);
				if (cell.isHighlighted()) {
					cell.setHighlighted(false);
					cell.onClick();
					break;
				}
			}

			pressed = false;
			touchX = -1;
			touchY = -1;
			break;
		}

		// Every touch event is consumed and triggers a redraw; actions other than down, move and
		// up only update the stored coordinates.
		invalidate();
		return true;
	}

	private void initResources() {
		// All constructors call this; the flag makes repeated calls do nothing.
		if (initialized) {
			return;
		}

		initialized = true;

		Resources resources = GameActivity.instance.getResources();
		textSize = resources.getDimension(DimenIds.TEXT_SIZE);
		cells = new ArrayList<FieldGainCell>();

		textColor = resources.getColor(ColorIds.TEXT);
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setTypeface(Typeface.DEFAULT);
		textPaint.setColor(textColor);

		Paint.FontMetrics textMetrics = textPaint.getFontMetrics();
		// Text height runs from the font's top to its descent, rounded up, plus 2 px.
		textHeight = (int) Math.ceil(textMetrics.descent - textMetrics.top) + 2;

		capBitmap = ImageLoader.loadResource(DrawableIds.CAP);
		capWidth = capBitmap.getWidth();
		capHeight = capBitmap.getHeight();

		lowIconBitmap = ImageLoader.loadResource(DrawableIds.ICON_LOW);
		highIconBitmap = ImageLoader.loadResource(DrawableIds.ICON_HIGH);
		iconHeight = lowIconBitmap.getHeight();

		barBitmap = ImageLoader.loadResource(DrawableIds.BAR);
		barPatch = new NinePatch(barBitmap, barBitmap.getNinePatchChunk(), null);

		barHeight = barBitmap.getHeight();
		barRect = new Rect();

		progressBitmap = ImageLoader.loadResource(DrawableIds.PROGRESS);
		progressPatch = new NinePatch(progressBitmap,
				progressBitmap.getNinePatchChunk(), null);
		progressRect = new Rect();

		iconBitmap = ImageLoader.loadResource(DrawableIds.ICON);
		iconWidth = iconBitmap.getWidth();
		iconFrameHeight = iconBitmap.getHeight() * 3;
		iconSrcRect = new Rect(0, 0, iconWidth, iconFrameHeight);

		backgroundBitmap = ImageLoader.loadResource(DrawableIds.BACKGROUND);
		backgroundPatch = new NinePatch(backgroundBitmap,
				backgroundBitmap.getNinePatchChunk(), null);
		backgroundRect = new Rect();
	}

	public final void setTotal(int total, int maxValue) {
		// A total of 0 or below is ignored entirely, maxValue included, so the previous scale
		// stays.
		if (total <= 0) {
			return;
		}

		this.total = total;
		this.maxValue = maxValue;
		if (maxValue > 0) {
			hasMax = true;
		}
	}

	public final void setWindow(BaseWindow window) {
		this.window = window;
	}

}
