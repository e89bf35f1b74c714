/*
 * Consumes every key event delivered to the guide's touch-blocking view, because onKey returns
 * true whatever the key or action.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnKeyListener;

final class GuideKeyListener implements OnKeyListener {
	final GuideOverlay overlay;

	GuideKeyListener(GuideOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		return true;
	}
}
