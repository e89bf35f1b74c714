package com.belleria.war2victory.game.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Turns a WheelView's drags into scrolling and its flings into a scroller run by ScrollHandler. */
final class GestureListener extends GestureDetector.SimpleOnGestureListener {
	private final WheelView view;

	GestureListener(WheelView view) {
		this.view = view;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		// A touch stops a running fling or snap where it is.
		view.scroller.forceFinished(true);
		view.cancelScrollMessages();
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		WheelView.startFlinging(view);
		// distanceY is the previous position minus the new one, so its negative follows the
		// finger, positive downward.
		WheelView.doScroll(view, (int) -distanceY);
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The scroller runs in the other direction from the offset: from 0 down to the first item
		// and up to the last one.
		int itemHeight = view.getItemHeight();
		// Example: currentItem 3, item height 50 and 10 items give minY -150 and maxY (10 - 1 - 3)
		// * 50 = 300.
		int minY = view.infiniteScroll ? -Integer.MAX_VALUE : -view.currentItem * itemHeight;
		int maxY = view.infiniteScroll ? Integer.MAX_VALUE : (view.adapter.getCount() - 1 - view.currentItem) * itemHeight;
		// Zeroed so the offset counts from the scroller's start at 0.
		view.pendingScroll = 0;
		// velocityY is negated like the drag distance; x stays fixed between 0 and 0.
		view.scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, minY, maxY);
		WheelView.startScrolling(view);
		return true;
	}
}
