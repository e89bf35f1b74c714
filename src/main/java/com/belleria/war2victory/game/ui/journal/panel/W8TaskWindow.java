package com.belleria.war2victory.game.ui.journal.panel;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The task window that the link w8 opens. */
public final class W8TaskWindow extends BaseWindow {
	public W8TaskWindow() {
		// The link number 8 and page 0 fill the title's two format arguments.
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 8, 0));
	}
}
