/*
 * Chooses, as each gesture begins, whether its events go to a bound WheelView or to normal
 * scrolling. dispatchTouchEvent compares the touch's screen y with the wheel's screen span on the
 * first ACTION_DOWN and stores the choice in touchTarget; every later event of the gesture, the up
 * included, follows that choice. setWheelView must be called before any touch, since dispatch
 * always reads the wheel.
 */
package com.belleria.war2victory.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Scroll view that routes a touch gesture to its wheel when the gesture starts over the wheel.
 */
public class FriendlyScrollView extends ScrollView {

	private final String TAG = "FriendlyScrollView";

	private WheelView wheelView;

	private int[] wheelLocation = new int[2];

	private int[] scrollLocation = new int[2];

	private final byte TARGET_WHEEL = 0;

	private final byte TARGET_SCROLL = 1;

	/**
	 * Starts as the wheel, so events arriving before any down also go to the wheel.
	 */
	private byte touchTarget = TARGET_WHEEL;

	private boolean touchDown = false;

	public FriendlyScrollView(Context context) {
		super(context);
	}

	public final void setWheelView(WheelView w) {
		wheelView = w;
	}

	public FriendlyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FriendlyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		// The target is chosen only on the first down of a gesture, and touchDown blocks choosing
		// again until ACTION_UP or ACTION_CANCEL.
		if (action == MotionEvent.ACTION_DOWN && !touchDown) {
			wheelView.getLocationOnScreen(wheelLocation);
			this.getLocationOnScreen(scrollLocation);
			// getY is relative to this view, so adding its screen top gives a screen y; e.g. y 40
			// with top 100 is 140, inside a wheel at 120 of height 200. A touch exactly on an edge
			// goes to scrolling.
			if (ev.getY() + scrollLocation[1] > wheelLocation[1] && ev.getY() + scrollLocation[1] < wheelLocation[1] + wheelView.getHeight()) {
				touchTarget = TARGET_WHEEL;
			} else {
				touchTarget = TARGET_SCROLL;
			}
			touchDown = true;
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchDown = false;
		}

		boolean handled = false;
		switch (touchTarget) {
		case TARGET_WHEEL:
			// Goes straight to the wheel's onTouchEvent, skipping the scroll view's own
			// interception and child dispatch.
			handled = wheelView.onTouchEvent(ev);
			break;
		default:
			handled = super.dispatchTouchEvent(ev);
			break;
		}

		return handled;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = false;
		switch (touchTarget) {
		case TARGET_WHEEL:
			handled = true;
			break;
		default:
			handled = super.onTouchEvent(ev);
			break;
		}
		return handled;
	}

}
