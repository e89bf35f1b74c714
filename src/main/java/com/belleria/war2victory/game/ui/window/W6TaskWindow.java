package com.belleria.war2victory.game.ui.window;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The task window that the link w6 opens. */
public final class W6TaskWindow extends BaseWindow {
	public W6TaskWindow(int page) {
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 6, page));
	}
}
