/*
 * Builds the help window for one page, titled with the help string formatted with the page number.
 */
package com.belleria.war2victory.game.action.help.view;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The help window on one page. */
public final class HelpCommand extends BaseWindow {
	public HelpCommand(int page) {
		setTitle(GameActivity.instance.getString(StringIds.commandHelp, page));
	}
}
