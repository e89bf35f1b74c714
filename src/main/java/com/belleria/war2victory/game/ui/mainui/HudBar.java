package com.belleria.war2victory.game.ui.mainui;

import android.view.View;

/** A bar of the HUD that fades in and out, such as while the main menu is open. */
public final class HudBar {
	private final View view;

	HudBar(View view) {
		this.view = view;
	}

	public void show(int duration) {
		// Made visible before the fade starts, so a bar that hide made invisible fades back in.
		view.setVisibility(View.VISIBLE);
		view.animate().alpha(1f).setDuration(duration);
	}

	/** The bar fades out over the given milliseconds and is then hidden from touches too. */
	public void hide(int duration) {
		view.animate().alpha(0f).setDuration(duration).withEndAction(new Runnable() {
			public void run() {
				view.setVisibility(View.INVISIBLE);
			}
		});
	}
}
