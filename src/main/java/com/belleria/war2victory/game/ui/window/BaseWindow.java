package com.belleria.war2victory.game.ui.window;

import android.app.Dialog;

import com.belleria.war2victory.activity.GameActivity;

/** A window of the game, shown over the current screen. */
public class BaseWindow extends Dialog {
	public BaseWindow() {
		super(GameActivity.instance);
	}
}
