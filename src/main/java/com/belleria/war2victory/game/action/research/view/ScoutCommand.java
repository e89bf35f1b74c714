package com.belleria.war2victory.game.action.research.view;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The scout window, opened when the garrison's building 9 is ready. */
public final class ScoutCommand extends BaseWindow {
	public ScoutCommand() {
		// A fixed title passed by its string id, with no format argument.
		setTitle(StringIds.commandScout);
	}
}
