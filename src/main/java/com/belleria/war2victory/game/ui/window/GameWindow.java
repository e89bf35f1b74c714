package com.belleria.war2victory.game.ui.window;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.belleria.war2victory.game.newbieguide.GuideOverlay;

import java.util.ArrayList;

/** The game's window stack: a window shown here is the top one until it closes. */
public final class GameWindow {
	private Dialog top;
	private final ArrayList<Dialog> held = new ArrayList<Dialog>();

	public void show(final Dialog window) {
		// A newer window becomes top at once, even while the older one is still open.
		top = window;
		// Replaces any dismiss listener the window already had.
		window.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface dialog) {
				// Clears only while this window is still top, so an older window closing leaves a
				// newer top.
				if (top == window) {
					top = null;
				}
			}
		});
		// While a guide is shown its overlay takes the touches, also those over a window.
		if (GuideOverlay.isShowing()) {
			window.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
			// Held until releaseTouches, even if the window closes first.
			held.add(window);
		}
		window.show();
	}

	/** The guide has ended: the windows shown while it was take their touches again. */
	public void releaseTouches() {
		for (Dialog window : held) {
			window.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
		}
		held.clear();
	}

	/** Closes the top window. */
	public void closeTopWindow() {
		if (top != null) {
			top.dismiss();
		}
	}

	/** The top window if it is one of the game's windows, or null. */
	public BaseWindow getTopWindow() {
		return top instanceof BaseWindow ? (BaseWindow) top : null;
	}

	/** The top window's close button, or null. */
	public View getCloseButton() {
		// null when nothing is on top or the top window has no button2.
		return top == null ? null : top.findViewById(android.R.id.button2);
	}
}
