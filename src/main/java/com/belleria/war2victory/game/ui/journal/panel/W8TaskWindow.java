package com.belleria.war2victory.game.ui.journal.panel;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The task window that the link w8 opens. */
public final class W8TaskWindow extends Dialog {
	public W8TaskWindow() {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 8, 0));
	}
}
