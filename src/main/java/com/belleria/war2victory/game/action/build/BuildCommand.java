package com.belleria.war2victory.game.action.build;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The build window for one kind, opened when the garrison's building 8 is ready. */
public final class BuildCommand extends Dialog {
	public BuildCommand(int kind) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.commandBuild, kind));
	}
}
