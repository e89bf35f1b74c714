/*
 * Built as a ContentPanel with a close button and a confirm button. A tap on confirm closes the
 * window manager's top window and then the panel itself through PanelManager.
 */
package com.belleria.war2victory.game.ui.select;

import android.view.View;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.panel.ContentPanel;
import com.belleria.war2victory.game.ui.panel.PanelManager;

/** Confirms the entry chosen in a list window; confirming closes that window. */
public final class SelectPanel extends ContentPanel implements View.OnClickListener {
	private final View confirmButton;

	public SelectPanel() {
		LinearLayout content = column(StringIds.selectPanelTitle);
		confirmButton = addButton(content, StringIds.selectConfirm, this);
	}

	public View getConfirmButton() {
		return confirmButton;
	}

	public void confirm() {
		GameActivity.instance.windowManager.closeTopWindow();
	}

	public void onClick(View v) {
		confirm();
		// Calling confirm alone leaves the panel open; a tap also clears PanelManager's current
		// panel and dismisses this one.
		PanelManager.closePanel();
	}
}
