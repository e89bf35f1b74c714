package com.belleria.war2victory.game.ui.item;

import android.view.View;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The item menu of a building: the item and its use button, which closes the window. */
public final class ItemWindow extends BaseWindow implements View.OnClickListener {
	private final View useButton;
	/**
	 * Starts true; a tap dismisses only while it is true and clears it, so later taps do nothing
	 * until setShowing(true).
	 */
	private boolean showing = true;

	public ItemWindow() {
		LinearLayout content = column(StringIds.itemWindowTitle);
		useButton = addButton(content, StringIds.itemUse, this);
	}

	public View getUseButton() {
		return useButton;
	}

	public void setShowing(boolean showing) {
		this.showing = showing;
	}

	public void onClick(View v) {
		if (showing) {
			setShowing(false);
			dismiss();
		}
	}
}
