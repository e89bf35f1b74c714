package com.belleria.war2victory.game.ui.panel;

import com.belleria.war2victory.activity.GameActivity;

/** The panel over the scene (panel A or B of the city), and the content panel over the windows. */
public final class PanelManager {
	private static ContentPanel current;

	public static boolean hasOpenPanel() {
		return GameActivity.instance.getPanelLayer().panel != 0 || current != null;
	}

	public static void closeAll() {
		// 0 means no scene panel is open.
		GameActivity.instance.getPanelLayer().panel = 0;
		GameActivity.instance.getGameView().postInvalidate();
		closePanel();
	}

	public static void show(ContentPanel panel) {
		// Only one content panel at a time: the previous one is dismissed first.
		closePanel();
		current = panel;
		panel.show();
	}

	public static boolean isPanelShowing() {
		return current != null;
	}

	public static ContentPanel getCurrentPanel() {
		return current;
	}

	public static void closePanel() {
		ContentPanel panel = current;
		// Cleared before dismiss, so ContentPanel.dismiss finds no current panel and does not call
		// back.
		current = null;
		if (panel != null) {
			panel.dismiss();
		}
	}
}
