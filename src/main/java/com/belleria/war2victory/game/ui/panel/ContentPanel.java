package com.belleria.war2victory.game.ui.panel;

import com.belleria.war2victory.game.ui.window.BaseWindow;

/** A panel over the windows, shown by PanelManager. */
public abstract class ContentPanel extends BaseWindow {
	@Override
	public void dismiss() {
		super.dismiss();
		// closePanel clears current before dismissing, so this call does not loop back.
		if (PanelManager.getCurrentPanel() == this) {
			PanelManager.closePanel();
		}
	}
}
