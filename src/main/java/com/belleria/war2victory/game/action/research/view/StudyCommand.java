package com.belleria.war2victory.game.action.research.view;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The research window, opened when the garrison's building 10 is ready. */
public final class StudyCommand extends BaseWindow {
	public StudyCommand() {
		// Like the scout window, a fixed title with no argument.
		setTitle(StringIds.commandStudy);
	}
}
