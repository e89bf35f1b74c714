package com.belleria.war2victory.game.widget;

import android.os.Handler;
import android.os.Message;

/**
 * Steps a WheelView's scroller: message 0 runs a fling and then snaps to the nearest item, message
 * 1 runs the snap and then ends the scrolling. pendingScroll holds the scroller's last position.
 */
final class ScrollHandler extends Handler {
	private final WheelView view;

	ScrollHandler(WheelView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		// getCurrY only reflects the current time after computeScrollOffset has run.
		view.scroller.computeScrollOffset();
		int y = view.scroller.getCurrY();
		// Positive when the scroller's y fell since the last step: pendingScroll 120, y 100 gives
		// delta 20.
		int delta = view.pendingScroll - y;
		// Stored before scrolling so the next step passes only its own change.
		view.pendingScroll = y;
		// A step where the scroller did not move skips doScroll.
		if (delta != 0) {
			WheelView.doScroll(view, delta);
		}
		if (!view.scroller.isFinished()) {
			// The next step comes one frame (16 ms) later.
			sendEmptyMessageDelayed(msg.what, 16);
		} else if (msg.what == 0) {
			view.finishScroll();
		} else {
			view.resetScrolling();
		}
	}
}
