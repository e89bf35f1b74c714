package com.belleria.war2victory.game.action.build;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The build window for one kind, opened when the garrison's building 8 is ready. */
public final class BuildCommand extends BaseWindow {
	/**
	 * The kind fills the build title's format argument, so each kind gets its own title.
	 */
	public BuildCommand(int kind) {
		setTitle(GameActivity.instance.getString(StringIds.commandBuild, kind));
	}
}
