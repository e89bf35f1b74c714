package com.belleria.war2victory.game.core.panel.window;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The task window that the link w4 opens. */
public final class W4TaskWindow extends Dialog {
	public W4TaskWindow(int page) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 4, page));
	}
}
