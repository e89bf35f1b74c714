package com.belleria.war2victory.game.ui.panel.view;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** Opens one of the panels of the garrison's building 13. */
public final class OpenPanelCommand extends BaseWindow {
	public OpenPanelCommand(int panel) {
		// panel fills the title's one format argument; no content view is set here.
		setTitle(GameActivity.instance.getString(StringIds.commandPanel, panel));
	}
}
