/*
 * Sets the line's text and makes it visible; showMessage first resolves a string resource through
 * the view's context.
 */
package com.belleria.war2victory.game.ui.mainui;

import android.view.View;
import android.widget.TextView;

/** The HUD's message line. */
public final class MessageBar {
	private final TextView view;

	MessageBar(TextView view) {
		this.view = view;
	}

	public void show(String message) {
		view.setText(message);
		view.setVisibility(View.VISIBLE);
	}

	public void showMessage(int id) {
		show(view.getContext().getString(id));
	}
}
