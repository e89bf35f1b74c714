package com.belleria.war2victory.game.ui.panel;

import com.belleria.war2victory.activity.GameActivity;

/** The panel over the scene (panel A or B of the city). */
public final class PanelManager {
	public static boolean hasOpenPanel() {
		return GameActivity.instance.getPanelLayer().panel != 0;
	}

	public static void closeAll() {
		GameActivity.instance.getPanelLayer().panel = 0;
		GameActivity.instance.getGameView().postInvalidate();
	}
}
