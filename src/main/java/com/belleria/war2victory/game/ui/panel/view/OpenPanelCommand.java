package com.belleria.war2victory.game.ui.panel.view;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** Opens one of the panels of the garrison's building 13. */
public final class OpenPanelCommand extends Dialog {
	public OpenPanelCommand(int panel) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.commandPanel, panel));
	}
}
