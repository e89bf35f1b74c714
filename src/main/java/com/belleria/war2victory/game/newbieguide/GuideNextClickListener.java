/*
 * Handles a click on the guide's next button by playing sound id 1 and then calling the overlay's
 * advance, which marks the current guide done and ends its step.
 */
package com.belleria.war2victory.game.newbieguide;

import android.view.View;
import android.view.View.OnClickListener;

import com.belleria.war2victory.text.SoundPlayer;

final class GuideNextClickListener implements OnClickListener {
	final GuideOverlay overlay;

	GuideNextClickListener(GuideOverlay overlay) {
		this.overlay = overlay;
	}

	@Override
	public final void onClick(View v) {
		SoundPlayer.play((byte) 1);
		overlay.advance();
	}
}
