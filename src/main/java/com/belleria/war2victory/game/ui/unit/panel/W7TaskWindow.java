package com.belleria.war2victory.game.ui.unit.panel;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The task window that the link w7 opens. */
public final class W7TaskWindow extends Dialog {
	public W7TaskWindow(byte page) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.taskWindow, 7, page));
	}
}
