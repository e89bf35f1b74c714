package com.belleria.war2victory.layout.view;

import android.content.Context;
import android.widget.ImageButton;

/**
 * One item of SimpleAnimMenu: a button in the lower column (direction 0) or the upper one. While
 * it needs the player's attention it asks the menu for its alert level.
 */
public class MenuItem2 extends ImageButton {
	private final int direction;
	private int index;
	private MenuListener listener;

	public MenuItem2(Context context, int direction) {
		super(context);
		this.direction = direction;
	}

	public int getDirection() {
		return direction;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setListener(MenuListener listener) {
		this.listener = listener;
	}

	/**
	 * The selected state shows the alert. Only a raised alert passes its level on, and only when a
	 * listener is set.
	 */
	public void setAlertState(boolean alert, int level) {
		setSelected(alert);
		if (alert && listener != null) {
			listener.setLevel(level);
		}
	}

	/**
	 * This sets only a minimum, so the layout may still make the item larger.
	 */
	public void setItemWidth(int width) {
		setMinimumWidth(width);
	}

	public void setItemHeight(int height) {
		setMinimumHeight(height);
	}
}
