package com.belleria.framework;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.belleria.war2victory.activity.touch.TouchEvent;

/** A scene that the game's screen runs: its life cycle, one update and one draw per frame, touches. */
public interface GameView {
	void onResume();

	void onPause();

	void onStart();

	void onStop();

	void onDestroy();

	void onUpdate();

	void onDraw(Canvas canvas, Paint paint);

	void onTap(int x, int y);

	void onLongPress(int x, int y);

	/**
	 * Deltas follow the finger; TouchHandler negates the detector's scroll distances.
	 */
	void onScroll(int deltaX, int deltaY);

	boolean onScale(TouchEvent event);

	boolean onTouchEvent(MotionEvent event);

	/**
	 * SceneManager reports this as the current scene.
	 */
	int getLayerType();
}
