/*
 * Image view that plays a CityAnimation inside a 214x108 design area, scaled uniformly to fit the
 * view and centred. startAnimation prepares the text paint and a new animation and computes the
 * scale. After that, each onDraw advances the animation one step, draws it anchored at the bottom
 * centre of the design area, and redraws 30 ms later. A size change recomputes the scale only once
 * the animation has been started.
 */
package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.effect.CityAnimation;

public class MapPlayerCityAnimationView extends ImageView {
	private CityAnimation cityAnimation;
	private boolean ready = false;
	private int viewWidth;
	private int viewHeight;
	private boolean ownPlayer;
	private float scale;
	private int offsetX;
	private int offsetY;
	private Paint textPaint;
	private Bitmap mapBitmap;

	public MapPlayerCityAnimationView(Context context) {
		super(context);
	}

	public MapPlayerCityAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapPlayerCityAnimationView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	private void updateScale() {
		// Example: a 428x324 view gives scale min(2, 3) = 2, offsetX (214 - 214)/2 = 0 and offsetY
		// (162 - 108)/2 = 27. The offsets are in design units because the canvas is scaled before
		// drawing.
		scale = Math.min(viewWidth / 214.0f, viewHeight / 108.0f);

		offsetX = (int) ((viewWidth / scale - 214.0f) / 2.0f);
		offsetY = (int) ((viewHeight / scale - 108.0f) / 2.0f);
	}

	public final void startAnimation(boolean ownPlayer) {
		if (textPaint == null) {
			textPaint = new Paint();
			textPaint.setAntiAlias(true);
			textPaint.setTypeface(Typeface.create("BOLD", Typeface.BOLD));
			textPaint.setTextSize(17.0f);
		}

		this.ownPlayer = ownPlayer;

		// Each call builds a new CityAnimation, so calling again restarts the animation.
		cityAnimation = new CityAnimation();

		mapBitmap = GameActivity.instance.getMapScene().getCursorBitmap();

		// If no size has been reported yet, the scale comes out as 0 and nothing visible is drawn
		// until onSizeChanged recomputes it.
		updateScale();

		ready = true;

		this.invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (!ready) {
			super.onDraw(canvas);

			return;
		}

		canvas.save();
		canvas.scale(scale, scale);

		cityAnimation.update();

		// The anchor point is the horizontal middle and the bottom of the centred design area.
		cityAnimation.draw(canvas, textPaint, offsetX + 214 / 2, offsetY + 108,
				ownPlayer);

		canvas.restore();

		this.postInvalidateDelayed(30);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		viewWidth = w;
		viewHeight = h;

		if (ready) {
			updateScale();
		}
	}
}
