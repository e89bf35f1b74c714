package com.belleria.war2victory.game.ui.window;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;

import java.util.ArrayList;

/**
 * The game's window stack: a window shown here is the top one until it closes. The game's own
 * windows lie in the window container over the scene, each over the one before.
 */
public final class GameWindow {
	private Dialog top;
	private final ArrayList<BaseWindow> windows = new ArrayList<BaseWindow>();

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

	public void show(BaseWindow window) {
		windows.add(window);
		container().addView(window.view);
		container().setVisibility(View.VISIBLE);
	}

	private static ViewGroup container() {
		return (ViewGroup) GameActivity.instance.findViewById(ViewIds.windowContainer);
	}

	/** The top one of the game's own windows, or null. */
	public BaseWindow getTopWindow() {
		return windows.isEmpty() ? null : windows.get(windows.size() - 1);
	}

	/** The top window's close button, or null. */
	public View getCloseButton() {
		if (!windows.isEmpty()) {
			return getTopWindow().view.findViewById(android.R.id.button2);
		}
		return top == null ? null : top.findViewById(android.R.id.button2);
	}

	public void closeTopWindow() {
		if (!windows.isEmpty()) {
			close(getTopWindow());
		}
	}

	void close(BaseWindow window) {
		if (windows.remove(window)) {
			container().removeView(window.view);
		}
		if (windows.isEmpty()) {
			container().setVisibility(View.GONE);
		}
	}
}
