/*
 * Filters touches on the guide's touch blocker. While the game shows loading, the touch is passed
 * on. Otherwise it is consumed, and only a press inside the current step's highlight counts.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

import com.belleria.war2victory.activity.GameActivity;

final class GuideTouchListener implements OnTouchListener {
	final GuideOverlay overlay;

	GuideTouchListener(GuideOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event) {
		boolean consumed = true;
		if (GameActivity.instance.isLoading()) {
			consumed = false;
		} else {
			int touchX = (int) event.getX();
			int touchY = (int) event.getY();
			// Only ACTION_DOWN events count, and only after update has placed a highlight.
			// Coordinates are truncated to ints relative to the view.
			if (overlay.highlightShown && overlay.currentStep != null
					&& event.getAction() == MotionEvent.ACTION_DOWN) {
				// A press inside the rectangle clears the highlight and advances the step, so the
				// next tick's update can place the following target. Presses outside it are
				// swallowed.
				if (overlay.currentStep.highlightRect.contains(touchX, touchY)) {
					overlay.resetHighlight();
					overlay.currentStep.advance();
				}
			}
		}
		return consumed;
	}
}
