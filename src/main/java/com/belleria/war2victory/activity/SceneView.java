package com.belleria.war2victory.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.belleria.war2victory.game.building.ArmyBase;

/**
 * Draws the current scene layer and the open panel, and hands them the player's touches: a drag
 * scrolls the map, a touch that does not move is a tap. It redraws itself while a layer is shown.
 * While the world map is shown it runs the map instead: an update and a draw a frame, and all
 * touches.
 */
public final class SceneView extends View implements Runnable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float downX;
	private float downY;
	private float lastX;
	private float lastY;
	private boolean dragging;
	private final FrameTimer timer = new FrameTimer();

	public SceneView(Context context) {
		super(context);
	}

	/** The building area shown now; the city when another scene is shown. */
	public ArmyBase getMapView() {
		GameActivity game = (GameActivity) getContext();
		return game.getCurrentLayer() != null ? game.getCurrentLayer() : game.getCityLayer();
	}

	public FrameTimer getTimer() {
		return timer;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		GameActivity game = (GameActivity) getContext();
		if (game.isWorldMapShown()) {
			timer.tick();
			game.getMapScene().onUpdate();
			game.getMapScene().onDraw(canvas, paint);
			removeCallbacks(this);
			postDelayed(this, 40);
		} else if (game.getCurrentLayer() != null) {
			game.getCurrentLayer().draw(canvas, paint);
			game.getPanelLayer().draw(canvas, paint);
			removeCallbacks(this);
			postDelayed(this, 100);
		}
	}

	public void run() {
		invalidate();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		GameActivity game = (GameActivity) getContext();
		if (game.isWorldMapShown()) {
			return game.getMapScene().onTouchEvent(event);
		}
		ArmyBase layer = game.getCurrentLayer();
		if (layer == null) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX = event.getX();
			downY = lastY = event.getY();
			dragging = false;
			break;
		case MotionEvent.ACTION_MOVE:
			dragging |= Math.abs(event.getX() - downX) + Math.abs(event.getY() - downY) > 20;
			if (dragging) {
				ArmyBase.scrollX = clamp(ArmyBase.scrollX + (int) (event.getX() - lastX), getWidth() - layer.mapWidth);
				ArmyBase.scrollY = clamp(ArmyBase.scrollY + (int) (event.getY() - lastY), getHeight() - layer.mapHeight);
				invalidate();
			}
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				game.onSceneTap((int) event.getX(), (int) event.getY());
			}
			break;
		}
		return true;
	}

	private static int clamp(int scroll, int min) {
		return Math.max(Math.min(scroll, 0), Math.min(min, 0));
	}
}
