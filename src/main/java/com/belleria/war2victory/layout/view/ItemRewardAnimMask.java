/*
 * Overlay layout that, once start() has been called, draws a reward animation on top of its
 * children. The animation has background arcs that appear one by one, a wheel and a hub turning at
 * different speeds and clipped above the anchor's bottom edge, an eight-frame picture sequence
 * that plays once and then holds its last frame, and an optional centred caption. initView loads
 * every bitmap and paint once. onLayout turns the anchor's screen position and the reward view's
 * size into the positions that draw uses. onSizeChanged supplies the width used for clipping and
 * the caption. Each draw advances the counters and schedules the next draw.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.belleria.war2victory.ColorIds;
import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.animation.ImageLoader;
import com.belleria.war2victory.text.GameUtils;

public class ItemRewardAnimMask extends LinearLayout {
	/**
	 * The frames play in this array order; draw stops frameIndex at the last index, so the final
	 * image stays on screen.
	 */
	private static final int[] frameResIds = new int[] { DrawableIds.itemRewardFrame1,
			DrawableIds.itemRewardFrame2, DrawableIds.itemRewardFrame3, DrawableIds.itemRewardFrame4, DrawableIds.itemRewardFrame5,
			DrawableIds.itemRewardFrame6, DrawableIds.itemRewardFrame7, DrawableIds.itemRewardFrame8 };

	private Bitmap[] frameBitmaps;
	private Bitmap backgroundBitmap;
	private Bitmap wheelBitmap;
	private Bitmap hubBitmap;
	private Rect frameSrcRect;
	private Rect frameDestRect;
	private Paint bitmapPaint;
	private Paint textPaint;
	/**
	 * Counts drawn frames, starting at 40 from initView and capped at 200. draw divides it by 40
	 * to get how many arcs show: 40 gives 1 arc, 80 gives 2, and 200 gives 5. This matches the
	 * five arc slots, so the arcs index never goes past 4.
	 */
	private int frameTimer = 0;
	private int wheelAngle = 0;
	private int hubAngle = 0;

	/**
	 * Slots are filled lazily in draw. Each arc keeps the anchor and reward geometry that was
	 * current when it was created.
	 */
	private ItemRewardArc[] arcs;

	private int viewWidth;
	private int viewHeight;
	private String caption;
	private int frameIndex;

	private int wheelX;
	private int wheelY;
	private float wheelScale;

	private Matrix wheelMatrix;

	private int hubX;
	private int hubY;

	private Matrix hubMatrix;

	private View anchorView;

	private int anchorX;
	private int anchorY;
	private View rewardView;
	private int rewardWidth;
	private int rewardHeight;
	private int bottomY;
	private int centerX;
	private int centerY;

	private boolean initialized = false;
	private boolean animating = false;

	public ItemRewardAnimMask(Context context) {
		super(context);

		initView();
	}

	public ItemRewardAnimMask(Context context, AttributeSet attrs) {
		super(context, attrs);

		initView();
	}

	public ItemRewardAnimMask(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initView();
	}

	private void initView() {
		// The guard stops a second load if initView runs again. In the layout editor nothing is
		// loaded, which is harmless because draw uses these fields only after start.
		if (initialized || this.isInEditMode()) {
			return;
		}

		initialized = true;

		frameIndex = 0;

		frameTimer = 40;

		backgroundBitmap = ImageLoader.loadResource(DrawableIds.itemRewardArc);

		bitmapPaint = new Paint();
		bitmapPaint.setAntiAlias(true);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);

		Resources res = this.getContext().getResources();

		textPaint.setColor(res.getColor(ColorIds.rewardCaption));
		textPaint.setTextSize(GameUtils.dpToPx(20.0f));
		textPaint.setShadowLayer(1, 1, 1, 0xFF000000);

		frameDestRect = new Rect();

		wheelMatrix = new Matrix();

		hubMatrix = new Matrix();

		arcs = new ItemRewardArc[5];

		frameBitmaps = new Bitmap[frameResIds.length];

		for (int i = 0; i < frameResIds.length; ++i) {
			frameBitmaps[i] = ImageLoader.loadResource(frameResIds[i]);
		}

		// This source rectangle comes from the first frame's size and is reused for every frame.
		frameSrcRect = new Rect(0, 0, frameBitmaps[0].getWidth(),
				frameBitmaps[0].getHeight());

		wheelBitmap = ImageLoader.loadResource(DrawableIds.itemRewardWheel);

		hubBitmap = ImageLoader.loadResource(DrawableIds.itemRewardHub);

		// this will call onDraw.
		this.setWillNotDraw(false);
	}

	/**
	 * Plays the overlay over the anchor view, with the reward view's size for the arcs and the
	 * caption between the anchor's top and bottom; it keeps playing until the overlay is removed.
	 */
	public void start(View anchor, View reward, String caption) {
		this.anchorView = anchor;
		this.rewardView = reward;
		this.caption = caption;
		// requestLayout makes onLayout run with the new anchor and reward views before the overlay
		// is positioned.
		this.animating = true;
		this.requestLayout();
	}

	@Override
	public void draw(Canvas canvas) {
		if (!animating) {
			super.draw(canvas);

			return;
		}

		// The children are drawn first so the arcs, wheel, frames and caption sit on top of them.
		super.draw(canvas);

		if (frameTimer < 200) {
			++frameTimer;
		}

		int arcCount = frameTimer / 40;

		for (int i = 0; i < arcCount; ++i) {
			ItemRewardArc arc = arcs[i];

			// An arc spans the reward view's width from the anchor's left edge, and its vertical
			// range starts at the anchor's bottom.
			if (arc == null) {
				arc = new ItemRewardArc(anchorX, anchorX + rewardWidth,
						bottomY, bottomY + rewardHeight, backgroundBitmap,
						bitmapPaint);
				arcs[i] = arc;
			}

			arc.draw(canvas);
		}

		canvas.save();
		// The clip ends at bottomY, and the wheel and hub are vertically centred on bottomY, so
		// only their upper halves show.
		canvas.clipRect(0, 0, viewWidth, bottomY);

		// The matrix scales first, then translates, then rotates about centerX, centerY, the
		// anchor's horizontal middle on its bottom edge. Both pieces therefore spin about one
		// shared point.
		wheelMatrix.reset();
		wheelMatrix.postScale(wheelScale, wheelScale);
		wheelMatrix.postTranslate(wheelX, wheelY);
		wheelMatrix.postRotate(wheelAngle, centerX, centerY);

		canvas.drawBitmap(wheelBitmap, wheelMatrix, null);

		hubMatrix.reset();
		hubMatrix.postScale(wheelScale, wheelScale);
		hubMatrix.postTranslate(hubX, hubY);
		hubMatrix.postRotate(hubAngle, centerX, centerY);

		canvas.drawBitmap(hubBitmap, hubMatrix, null);

		// The hub turns 2 degrees per frame and the wheel 1 degree, and each wraps back to 0 at
		// 360.
		hubAngle += 2;

		if (hubAngle >= 360) {
			hubAngle = 0;
		}

		++wheelAngle;

		if (wheelAngle >= 360) {
			wheelAngle = 0;
		}

		canvas.restore();

		// The frame is drawn after restore, so the clip does not cut it.
		canvas.drawBitmap(frameBitmaps[frameIndex], frameSrcRect,
				frameDestRect, null);

		if (!TextUtils.isEmpty(caption)) {
			// The baseline sits halfway down the anchor. For example, anchorY 100 and bottomY 300
			// give y = 100 + 200/2 = 200.
			canvas.drawText(caption, viewWidth / 2, anchorY
					+ (bottomY - anchorY) / 2, textPaint);
		}

		if (frameIndex < frameResIds.length - 1) {
			++frameIndex;
		}

		// Every animating draw posts the next invalidate 30 ms later, which drives the frame
		// counters.
		this.postInvalidateDelayed(30);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);

		// Until start supplies both views there is nothing to measure, and the old geometry stays.
		if (anchorView == null || rewardView == null) {
			return;
		}

		rewardWidth = rewardView.getWidth();

		rewardHeight = rewardView.getHeight();

		int anchorWidth = anchorView.getWidth();

		int[] location = new int[2];

		// All positions below are in screen coordinates taken from the anchor.
		anchorView.getLocationOnScreen(location);

		this.anchorX = location[0];
		this.anchorY = location[1];

		bottomY = anchorY + anchorView.getHeight();

		// The frame is scaled uniformly to fit inside anchorWidth - 100 by bottomY. It is centred
		// horizontally and its bottom sits on bottomY. Example: anchorWidth 600, bottomY 800 and a
		// 250x400 frame give scale min(500/250, 800/400) = 2 and size 500x800, so left = 50 and
		// top = 0.
		int frameHeight = bottomY;
		int frameWidth0 = frameBitmaps[0].getWidth();
		int frameHeight0 = frameBitmaps[0].getHeight();
		float frameScaleX = anchorWidth - 100;
		float frameScaleY = frameHeight;
		float frameScale = Math.min(frameScaleX / frameWidth0, frameScaleY
				/ frameHeight0);
		float frameScaledWidth = frameWidth0 * frameScale;
		float frameScaledHeight = frameHeight0 * frameScale;

		int left = (int) ((anchorWidth - frameScaledWidth) / 2.0f);
		int top = (int) (frameHeight - frameScaledHeight);
		int right = left + (int) frameScaledWidth;

		// The whole frame rectangle is moved down 10 px.
		frameDestRect.set(anchorX + left, top + 10, anchorX + right,
				frameHeight + 10);

		// wheel
		int wheelY = bottomY;
		int wheelWidth = wheelBitmap.getWidth();
		int wheelHeight = wheelBitmap.getHeight();
		int hubWidth = hubBitmap.getWidth();
		int hubHeight = hubBitmap.getHeight();

		// The wheel is scaled so its width equals the anchor's width. The hub uses the same scale
		// and is centred horizontally on the anchor, and both are centred vertically on the
		// anchor's bottom edge.
		wheelScale = (float) anchorWidth / wheelWidth;

		this.wheelX = anchorX;
		this.wheelY = (int) (wheelY - wheelHeight * wheelScale / 2.0f);
		this.hubX = (int) (anchorX + (anchorWidth - hubWidth * wheelScale) / 2.0f);
		this.hubY = (int) (wheelY - hubHeight * wheelScale / 2.0f);

		centerX = anchorX + anchorWidth / 2;
		centerY = wheelY;

		this.invalidate();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// viewWidth sets the clip width and the caption's horizontal centre.
		viewWidth = w;
		viewHeight = h;
	}
}
