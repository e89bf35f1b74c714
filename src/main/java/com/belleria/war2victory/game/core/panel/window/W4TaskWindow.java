package com.belleria.war2victory.game.core.panel.window;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The task window that the link w4 opens. */
public final class W4TaskWindow extends BaseWindow {
	public W4TaskWindow(int page) {
		// The title string is formatted with the window number 4 and the given page.
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 4, page));
	}
}
