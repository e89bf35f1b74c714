package com.belleria.war2victory.game.ui.window;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

/** The game's window stack: a window shown here is the top one until it closes. */
public final class GameWindow {
	private Dialog top;

	public void show(final Dialog window) {
		top = window;
		window.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				if (top == window) {
					top = null;
				}
			}
		});
		window.show();
	}

	public Dialog getTopWindow() {
		return top;
	}

	/** The top window's close button, or null. */
	public View getCloseButton() {
		return top == null ? null : top.findViewById(android.R.id.button2);
	}
}
