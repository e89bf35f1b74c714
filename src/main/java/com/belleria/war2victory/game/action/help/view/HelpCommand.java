package com.belleria.war2victory.game.action.help.view;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The help window on one page. */
public final class HelpCommand extends Dialog {
	public HelpCommand(int page) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.commandHelp, page));
	}
}
