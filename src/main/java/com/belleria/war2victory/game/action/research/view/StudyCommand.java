package com.belleria.war2victory.game.action.research.view;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The research window, opened when the garrison's building 10 is ready. */
public final class StudyCommand extends Dialog {
	public StudyCommand() {
		super(GameActivity.instance);
		setTitle(StringIds.commandStudy);
	}
}
