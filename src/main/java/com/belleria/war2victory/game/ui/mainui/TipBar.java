package com.belleria.war2victory.game.ui.mainui;

import android.view.View;
import android.widget.TextView;

/** The HUD's tip line: why a quick action could not run. */
public final class TipBar {
	private final TextView view;

	TipBar(TextView view) {
		this.view = view;
	}

	public void showMessage(String message) {
		view.setText(message);
		view.setVisibility(View.VISIBLE);
	}

	/**
	 * id is a string resource read from the view's context.
	 */
	public void showMessageById(int id) {
		showMessage(view.getContext().getString(id));
	}
}
