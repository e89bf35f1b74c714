/*
 * A menu image button that handles its own taps: click acts only for MAIN, where it shows a new
 * ArmyListWindow through the window manager.
 */
package com.belleria.war2victory.game.ui.mainui.menu;

import android.view.View;

import com.belleria.war2victory.DrawableIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.dialog.ArmyListWindow;
import com.belleria.war2victory.layout.view.MenuItem2;

/** A menu entry: the main entry opens the army list. */
public final class MenuButton extends MenuItem2 implements View.OnClickListener {
	private final MenuItemType type;

	/**
	 * Package-private: MenuPanel creates one button for each entry of the open menu and keeps it
	 * in its map.
	 */
	MenuButton(MenuItemType type) {
		super(GameActivity.instance, 0);
		this.type = type;
		// Every type gets the same main-menu image.
		setImageResource(DrawableIds.menuMain);
		setOnClickListener(this);
	}

	public void click() {
		if (type == MenuItemType.MAIN) {
			GameActivity.instance.windowManager.show(new ArmyListWindow());
		}
	}

	public void onClick(View v) {
		click();
	}
}
