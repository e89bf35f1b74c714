package com.belleria.war2victory.game.action.research.view;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The scout window, opened when the garrison's building 9 is ready. */
public final class ScoutCommand extends Dialog {
	public ScoutCommand() {
		super(GameActivity.instance);
		setTitle(StringIds.commandScout);
	}
}
