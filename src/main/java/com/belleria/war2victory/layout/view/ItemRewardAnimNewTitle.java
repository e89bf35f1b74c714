/*
 * View that plays a staged "new title" animation across successive onDraw calls, with each stage
 * gated by the stepDone flags. The banner slides left and fades in while a glow fills the whole
 * view. Once the banner settles, a ribbon slides in from the right edge and fades in. A star image
 * chosen by state then grows, and finally a text image sweeps up-left from three key points in
 * turn. Bitmaps, paints and rectangles are created lazily on first use and released by
 * recycleBitmaps. Every size is a design pixel count multiplied by viewScale from onSizeChanged,
 * so the view needs a size before the animation looks right. Each draw posts the next one 60 ms
 * later.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.text.BitmapRecycler;

public class ItemRewardAnimNewTitle extends View {
	private static final int[] titleFrameResIds = new int[] { DrawableIds.newTitleStar,
			DrawableIds.newTitleStar, DrawableIds.newTitleStar, DrawableIds.newTitleStarDone };

	private final int titleResId = DrawableIds.newTitleHeader;
	private final int textResId = DrawableIds.newTitleText;
	private final int ribbonResId = DrawableIds.newTitleRibbon;
	private final int glowResId = DrawableIds.newTitleGlow;
	private final int stepDelay = 100;
	private final int stepDuration = 200;
	private final int starResId = DrawableIds.newTitleStar;

	private final int bannerHeightPx = 1416;
	private final int bannerWidthPx = 309;
	private final int glowWidth = 1391;
	private final int glowHeight = 448;
	private final int ribbonWidth = 611;
	private final int ribbonHeight = 217;
	private final int textWidth = 283;
	private final int textHeight = 49;
	private final int starWidth = 231;
	private final int starHeight = 39;

	private boolean stepStarted = false;
	private boolean bannerDone = false;
	private boolean glowDone = false;
	private boolean[] stepDone = new boolean[4];
	private byte state;
	private int viewWidth;
	private int viewHeight;
	private float viewScale;
	private int bannerAlpha = 0;
	private boolean ribbonStarted = false;
	private int ribbonAlpha;
	private boolean textStarted;
	private int keyIndex;
	private int[][] keyPositions = new int[3][2];
	private int textX;
	private int textY;
	private boolean moveNewSegment = true;
	private int textDrawWidth;
	private int textDrawHeight;
	private Bitmap bannerBitmap;
	private Bitmap backgroundBitmap;
	private Paint bitmapPaint;
	private int bannerX;
	private Rect bannerDstRect;
	private Rect bannerSrcRect;
	private Rect backgroundSrcRect;
	private Rect backgroundDstRect;
	private Paint ribbonPaint;
	private Bitmap ribbonBitmap;
	private Rect ribbonSrcRect;
	private Rect ribbonDstRect;
	private int ribbonX;
	private Bitmap textBitmap;
	private Rect textSrcRect;
	private Rect textDstRect;
	private Bitmap starBitmap;
	private Rect starSrcRect;
	private Rect starDstRect;
	private float starScale;

	/**
	 * The state indexes titleFrameResIds, so values 0 to 3 are valid. It is read only when the
	 * star bitmap is first loaded, so it must be set before the star stage begins.
	 */
	public final void setState(byte state) {
		this.state = state;
	}

	/**
	 * State 3 selects the last star image in titleFrameResIds.
	 */
	public final boolean isComplete() {
		return state == 3;
	}

	/**
	 * The fields keep their references after recycling, so onDraw's null checks will not reload
	 * them. Call this only once no further drawing is needed.
	 */
	public final void recycleBitmaps() {
		BitmapRecycler.recycle(textBitmap);
		BitmapRecycler.recycle(bannerBitmap);
		BitmapRecycler.recycle(backgroundBitmap);
		BitmapRecycler.recycle(ribbonBitmap);
		BitmapRecycler.recycle(starBitmap);

		System.gc();
	}

	public ItemRewardAnimNewTitle(Context context) {
		super(context);
	}

	public ItemRewardAnimNewTitle(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ItemRewardAnimNewTitle(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public ItemRewardAnimNewTitle(Context context, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// The banner and glow are drawn on every frame while stepDone[0] is false. Their positions
		// and alpha stop changing once stepDone[1] is set.
		if (!stepDone[0]) {
			if (!stepDone[1]) {
				if (bannerBitmap == null) {
					bannerBitmap = ImageLoader.loadResource(titleResId);
				}

				if (backgroundBitmap == null) {
					backgroundBitmap = ImageLoader.loadResource(glowResId);
				}

				if (bitmapPaint == null) {
					bitmapPaint = new Paint();
				}

				int width = (int) (bannerWidthPx * viewScale);
				int height = (int) (bannerHeightPx * viewScale);

				if (bannerDstRect == null) {
					bannerDstRect = new Rect();
				}

				if (bannerSrcRect == null) {
					bannerSrcRect = new Rect();

					bannerSrcRect.set(0, 0, bannerHeightPx, bannerWidthPx);
				}

				// The banner starts at the horizontal middle and moves 100 px left per frame until
				// it is clamped at (viewWidth - height) / 2. Example: viewWidth 1000 and a scaled
				// size of 400 give 500, 400 and then 300, where it stops.
				if (!bannerDone) {
					bannerX = viewWidth / 2;
					bannerDone = true;
				} else {
					bannerX -= 100;

					int fullX = (viewWidth - height) / 2;

					if (bannerX < fullX) {
						bannerX = fullX;
					}
				}

				bannerDstRect.set(bannerX, 0, bannerX + height, width);

				// The glow rectangle is set once to the whole view, so a later size change does
				// not move it.
				if (!glowDone) {
					if (backgroundDstRect == null) {
						backgroundDstRect = new Rect();
					}

					if (backgroundSrcRect == null) {
						backgroundSrcRect = new Rect();

						backgroundSrcRect.set(0, 0, glowWidth, glowHeight);
					}

					backgroundDstRect.set(0, 0, viewWidth, viewHeight);

					glowDone = true;
				}

				// Alpha rises 40 per frame, clamped to 255, reaching full in 7 frames (0, 40, 80
				// ... 280 clamped); stage 1 ends once it is full and the banner is centred.
				if (bannerAlpha < 0xFF) {
					bannerAlpha += 40;

					if (bannerAlpha > 0xFF) {
						bannerAlpha = 0xFF;
					}
				}

				bitmapPaint.setAlpha(bannerAlpha);

				// This exact comparison holds because the clamp above sets bannerX to the same
				// expression.
				if (bannerAlpha >= 0xFF && bannerX == (viewWidth - height) / 2) {
					stepDone[1] = true;
				}
			}

			canvas.drawBitmap(bannerBitmap, bannerSrcRect, bannerDstRect,
					bitmapPaint);
			canvas.drawBitmap(backgroundBitmap, backgroundSrcRect,
					backgroundDstRect, bitmapPaint);
		}

		if (stepDone[1]) {
			if (!stepDone[2]) {
				if (ribbonPaint == null) {
					ribbonPaint = new Paint();
				}

				if (ribbonBitmap == null) {
					ribbonBitmap = ImageLoader.loadResource(ribbonResId);
				}

				// The paint takes the alpha from before this frame's increase below, so the
				// ribbon's first frame is drawn with alpha 0.
				ribbonPaint.setAlpha(ribbonAlpha);

				int width = (int) (ribbonWidth * viewScale);
				int height = (int) (ribbonHeight * viewScale);

				if (ribbonDstRect == null) {
					ribbonDstRect = new Rect();
				}

				// The ribbon starts just off the right edge and moves 100 px left per frame until
				// it is clamped so that its right edge meets the view's right edge. Its top sits
				// one third of the way down.
				if (!ribbonStarted) {
					ribbonX = viewWidth;

					ribbonStarted = true;
				} else {
					ribbonX -= 100;

					int fullX = viewWidth - width;

					if (ribbonX < fullX) {
						ribbonX = fullX;
					}
				}

				if (ribbonSrcRect == null) {
					ribbonSrcRect = new Rect();

					ribbonSrcRect.set(0, 0, ribbonWidth, ribbonHeight);
				}

				ribbonDstRect.set(ribbonX, viewHeight / 3, ribbonX + width,
						viewHeight / 3 + height);

				// Example: viewWidth 1000 and a scaled ribbon width of 300 give x = 1000, 900, 800
				// and 700. The stage ends at 700, because 699 <= 700.
				if (ribbonX - 1 <= (int) (viewWidth - ribbonWidth * viewScale)) {
					stepDone[2] = true;
				}
			}

			if (ribbonAlpha < 0xFF) {
				ribbonAlpha += 40;

				if (ribbonAlpha > 0xFF) {
					ribbonAlpha = 0xFF;
				}
			}

			canvas.drawBitmap(ribbonBitmap, ribbonSrcRect, ribbonDstRect,
					ribbonPaint);
		}

		if (stepDone[2]) {
			if (!stepDone[3]) {
				if (starBitmap == null) {
					starBitmap = ImageLoader.loadResource(titleFrameResIds[state]);
				}

				if (starSrcRect == null) {
					starSrcRect = new Rect(0, 0, starWidth, starHeight);
				}

				if (starDstRect == null) {
					starDstRect = new Rect();
				}

				// The scale rises 0.5 per frame from 0, so the star grows over six frames (0.5 to
				// 3.0) and then stays at triple size.
				starScale += 0.5;

				float width = starWidth * viewScale * starScale;
				float height = starHeight * viewScale * starScale;

				// The star is centred within the left half of the view horizontally and centred in
				// the whole view vertically.
				int left = (int) ((viewWidth / 2 - width) / 2);
				int top = (int) ((viewHeight - height) / 2);

				starDstRect.set(left, top, (int) (left + width),
						(int) (top + height));

				if (starScale >= 3) {
					stepDone[3] = true;
				}
			}

			canvas.drawBitmap(starBitmap, starSrcRect, starDstRect, null);
		}

		if (stepDone[3]) {
			// The first text frame only records the three key points: the ribbon's x at two thirds
			// of the height, the centre at one third, and the centre at half. On that frame, textX
			// and textY still hold their earlier values, which are 0 on the first run.
			if (!textStarted) {
				if (textBitmap == null) {
					textBitmap = ImageLoader.loadResource(textResId);
				}

				if (textSrcRect == null) {
					textSrcRect = new Rect(0, 0, textWidth, textHeight);
				}

				if (textDstRect == null) {
					textDstRect = new Rect();

					textDrawWidth = (int) (textWidth * viewScale);
					textDrawHeight = (int) (textHeight * viewScale);
				}

				keyPositions[0][0] = ribbonX;
				keyPositions[0][1] = viewHeight * 2 / 3;

				keyPositions[1][0] = viewWidth / 2;
				keyPositions[1][1] = viewHeight * 1 / 3;

				keyPositions[2][0] = viewWidth / 2;
				keyPositions[2][1] = viewHeight / 2;

				textStarted = true;
			} else {
				// A segment starts by jumping to its key point. Each later frame moves the text
				// 200 px left and 25 px up, and the segment ends once either coordinate reaches 0
				// or below. Example: from x 500 the text goes to 300, then 100, then -100, and the
				// next segment begins.
				if (keyIndex < 3 || !moveNewSegment) {
					if (moveNewSegment) {
						textX = keyPositions[keyIndex][0];
						textY = keyPositions[keyIndex][1];

						moveNewSegment = false;
					} else {
						textX -= 200;
						textY -= 25;
					}

					if (textX <= 0 || textY <= 0) {
						moveNewSegment = true;

						++keyIndex;
					}
				} else {
					// After the third segment, this frame draws no text and skips the 60 ms post.
					// It waits 3000 ms and then replays the sweep from the first key point.
					this.postInvalidateDelayed(3000);

					keyIndex = 0;

					return;
				}
			}

			textDstRect.set(textX, textY, textX + textDrawWidth, textY
					+ textDrawHeight);

			canvas.drawBitmap(textBitmap, textSrcRect, textDstRect, null);
		}

		this.postInvalidateDelayed(60);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		viewWidth = w;
		viewHeight = h;

		// The scale fits the banner's design height to the width and the glow's design height to
		// the height. Example: w 708 and h 448 give min(0.5, 1) = 0.5.
		viewScale = Math.min(w / (float) bannerHeightPx, h
				/ (float) glowHeight);
	}
}
