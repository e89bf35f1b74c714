package com.belleria.war2victory.activity.touch;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.belleria.framework.GameView;
import com.belleria.war2victory.activity.GameActivity;

/** Turns a scene's touches into taps, long presses, drags and pinches, and calls the scene back. */
public final class TouchHandler extends GestureDetector.SimpleOnGestureListener
		implements ScaleGestureDetector.OnScaleGestureListener {
	private final GameView view;
	private final GestureDetector gestures;
	private final ScaleGestureDetector pinches;

	public TouchHandler(GameView view) {
		this.view = view;
		// Needs GameActivity.instance set, and a Looper on this thread for the detector's handler.
		gestures = new GestureDetector(GameActivity.instance, this);
		// No double taps: a quick second tap is a tap of its own.
		gestures.setOnDoubleTapListener(null);
		pinches = new ScaleGestureDetector(GameActivity.instance, this);
	}

	public boolean handleTouch(MotionEvent event) {
		pinches.onTouchEvent(event);
		// During a pinch the gesture detector sees nothing, so pinching fingers are not read as
		// taps.
		if (!pinches.isInProgress()) {
			gestures.onTouchEvent(event);
		}
		return true;
	}

	@Override
	public boolean onDown(MotionEvent event) {
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		view.onTap((int) event.getX(), (int) event.getY());
		return true;
	}

	@Override
	public void onLongPress(MotionEvent event) {
		view.onLongPress((int) event.getX(), (int) event.getY());
	}

	@Override
	public boolean onScroll(MotionEvent first, MotionEvent current, float distanceX, float distanceY) {
		// The distances run from the new point back to the old one; the scene takes the finger's move.
		view.onScroll(-Math.round(distanceX), -Math.round(distanceY));
		return true;
	}

	public boolean onScale(ScaleGestureDetector detector) {
		view.onScale(new TouchEvent(detector.getScaleFactor()));
		// True makes the next factor relative to this event, so each TouchEvent is one step.
		return true;
	}

	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Returning false here would make the detector ignore the pinch.
		return true;
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
	}
}
