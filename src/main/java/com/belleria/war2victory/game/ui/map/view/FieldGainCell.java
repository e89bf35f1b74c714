/*
 * Represents one gain record as a marker on the MapFieldGainView bar. Each marker has a bitmap
 * loaded in the background, a tick icon at its value, a cap, a low or high icon and its number as
 * text. layout places the marker from the view's sizes and draw paints it. contains and the
 * selection methods serve the view's touch handling, which calls onClick to post a MapActionEvent;
 * the view passes itself as both owner and parentView.
 */
package com.belleria.war2victory.game.ui.map.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.belleria.war2victory.ColorIds;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.animation.ImageCallback;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.animation.ResourceType;
import com.belleria.war2victory.game.ui.map.MapActionEvent;

final class FieldGainCell implements ImageCallback {
	private Rect bounds;
	private Rect iconRect;
	private Rect bitmapSrcRect;

	private MapFieldGainView parentView;

	// icon
	private int iconId;

	// icon Name
	private String name;
	private String description;

	private int type;
	/**
	 * Value of the record on the bar's 0..total scale; it sets the marker's x position.
	 */
	public int number;
	/**
	 * Value of the preceding record, or of a paired cell's predecessor; layout centres the marker
	 * between it and number.
	 */
	public int previousTotal;

	private Bitmap bitmap;
	private Paint paint;
	private boolean highlighted;
	private boolean selected;
	/**
	 * Either -1, 0 or 1; the view sets it to push two cells with the same number apart by half a
	 * unit each way.
	 */
	int direction;
	final MapFieldGainView owner;

	private FieldGainCell(MapFieldGainView owner,
			MapFieldGainView parentView, int number, int previousTotal,
			int iconId, String name, String description, int type) {
		this.owner = owner;
		this.direction = 0;
		this.parentView = parentView;

		this.number = number;
		this.previousTotal = previousTotal;

		this.iconId = iconId;
		this.name = name;
		this.description = description;
		this.type = type;

		bounds = new Rect();
		iconRect = new Rect();
		layout();

		// The icon may arrive later through onBitmapLoaded; until then bitmap can be null and draw
		// skips it.
		bitmap = ImageLoader.loadBitmapAsync(iconId, ResourceType.cimelia, this);
	}

	public FieldGainCell(MapFieldGainView owner,
			MapFieldGainView parentView, int number, int previousTotal,
			int iconId, String p_name, String description, int p_type,
			boolean bool) {
		this(owner, parentView, number, previousTotal, iconId, p_name,
				description, p_type);
		// Set once from the record; draw shows the highlight for it, but isHighlighted ignores it.
		this.highlighted = bool;
	}

	/**
	 * With unit 60 the offset is -30, 0 or 30 for directions -1, 0 and 1.
	 */
	private int getDirectionOffset() {
		int directionOffset;
		switch (direction) {
		case -1:
			directionOffset = -owner.unit / 2;
			break;
		case 1:
			directionOffset = owner.unit / 2;
			break;
		default:
			directionOffset = 0;
			break;
		}

		return directionOffset;
	}
	
	public final void onClick() {
		MapActionEvent event = new MapActionEvent(owner.window,
				name, type, iconId, description);
		// window is whatever the view received through setWindow, or null if it was never set.
		GameActivity.instance.events.post(event);
	}

	public final void setDirection(int direction) {
		this.direction = direction;
	}

	@Override
	public final void onBitmapLoaded(Bitmap bitmap) {
		// The source rect covers the whole loaded image, and invalidating the parent also re-runs
		// layout on every cell.
		bitmapSrcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		this.bitmap = bitmap;
		parentView.invalidate();
	}

	public final void draw(Canvas canvas) {
		int padding = parentView.getPadding();
		if (bitmap != null) {
			canvas.drawBitmap(bitmap, bitmapSrcRect, bounds, paint);
			if (highlighted || selected) {
				canvas.drawBitmap(
						ImageLoader.loadResource(DrawableIds.HIGHLIGHT),
						bitmapSrcRect, bounds, paint);
			}
		}

		// icon
		if (number < owner.total) {
			// The tick icon is drawn for every value below total, but not at the end of the bar.
			canvas.drawBitmap(owner.iconBitmap, owner.iconSrcRect, iconRect,
					paint);
		}

		// cap
		canvas.drawBitmap(owner.capBitmap, bounds.left + padding / 2
				- owner.capWidth / 2 - getDirectionOffset(), bounds.bottom,
				paint);

		// The cap above is drawn at bounds.left + padding/2 - capWidth/2 - offset, which cancels
		// the direction shift and puts its left edge capWidth/2 before position. The low icon is
		// used when number exceeds maxValue and the high icon otherwise, both 50 px in from the
		// right edge.
		if (owner.maxValue < number) {
			canvas.drawBitmap(owner.lowIconBitmap,
					bounds.right - 50,
					bounds.bottom - 15 - owner.iconHeight, paint);
		} else {
			canvas.drawBitmap(owner.highIconBitmap,
					bounds.right - 50,
					bounds.bottom - 15 - owner.iconHeight, paint);
		}

		// number
		Paint textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTypeface(Typeface.create("BOLD", Typeface.BOLD));
		textPaint.setTextSize(owner.textSize);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(owner.getResources().getColor(
				ColorIds.NUMBER));

		// Centred on iconRect.right, the value's x position, and placed below the bar by two bar
		// heights, a text height and 12 px.
		canvas.drawText(Integer.toString(number), iconRect.right, bounds.bottom
				+ owner.barHeight + owner.textHeight + owner.barHeight + 12,
				textPaint);
	}

	public final void setHighlighted(boolean selected) {
		// The touch selection is stored in selected; the record's own highlight, set by the
		// constructor, stays. Either draws the highlight.
		this.selected = selected;
	}

	/**
	 * Edges count as inside.
	 */
	public final boolean contains(int x, int y) {
		return x >= bounds.left && x <= bounds.right && y >= bounds.top
				&& y <= bounds.bottom;
	}

	/**
	 * Reports the touch selection only, so a cell highlighted just by its record is never clicked
	 * from the view's ACTION_UP.
	 */
	public final boolean isHighlighted() {
		return selected;
	}

	public final void layout() {
		int total = parentView.getTotal();
		int padding = parentView.getPadding();
		int maxWidth = owner.viewWidth - (owner.marginX * 2);
		// Example: viewWidth 480 and marginX 60 give maxWidth 360, and number 50 of total 100 puts
		// the value at 60 + 180 = 240.
		int iconPosition = (int) (owner.marginX + (double) number / total
				* maxWidth);

		// The tick icon is vertically centred on the bar, which starts below the top padding and
		// the cap.
		int iconTop = owner.padding + owner.capHeight
				+ (owner.barHeight - owner.iconFrameHeight) / 2;
		int iconBottom = iconTop + owner.iconFrameHeight;
		iconRect.set(iconPosition - owner.iconWidth, iconTop, iconPosition,
				iconBottom);

		// Moves the marker back to halfway between previousTotal and number. With previousTotal 20
		// in the example above, (50 - 20) / 2 / 100 * 360 = 54, so position is 186, midway between
		// 132 and 240.
		int decreased = (int) ((number - previousTotal) / 2.0 / total * maxWidth);
		int position = iconPosition - decreased;
		// The marker box is padding pixels wide and as tall as the top padding, then shifts by the
		// direction offset.
		bounds.top = 0;
		bounds.bottom = bounds.top + owner.padding;
		bounds.left = position - padding / 2 + getDirectionOffset();
		bounds.right = position + padding / 2 + getDirectionOffset();
	}
}
