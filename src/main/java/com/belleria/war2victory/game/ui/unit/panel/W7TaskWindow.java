package com.belleria.war2victory.game.ui.unit.panel;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The task window that the link w7 opens. */
public final class W7TaskWindow extends BaseWindow {
	public W7TaskWindow(byte page) {
		// The byte page fills the second format argument, after the link number 7.
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 7, page));
	}
}
