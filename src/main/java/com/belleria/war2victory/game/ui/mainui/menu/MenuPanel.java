package com.belleria.war2victory.game.ui.mainui.menu;

import android.view.View;
import android.view.ViewGroup;

import com.belleria.war2victory.ViewIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.layout.view.MenuItem2;

import java.util.EnumMap;

/** The menu that a menu-bar button opens, with a button for each of its entries. */
public final class MenuPanel {
	private static MenuPanel instance;
	private final GameActivity activity = GameActivity.instance;
	private final ViewGroup view = (ViewGroup) activity.findViewById(ViewIds.menuPanel);
	private final EnumMap<MenuItemType, MenuButton> items = new EnumMap<MenuItemType, MenuButton>(MenuItemType.class);
	/**
	 * Starts at 0, so a refresh before any open gives menu 0's entries.
	 */
	private int menu;

	public static MenuPanel getInstance() {
		// Rebuilt when the activity has changed, so view belongs to the current layout.
		if (instance == null || instance.activity != GameActivity.instance) {
			instance = new MenuPanel();
		}
		return instance;
	}

	/** Opens menu 0, 1 or 2. */
	public void open(int menu) {
		this.menu = menu;
		refresh();
		view.setVisibility(View.VISIBLE);
	}

	/** Gives the open menu a button for each of its entries, and takes away the others. */
	public void refresh() {
		for (MenuItemType type : MenuItemType.values()) {
			// A button is made once and kept while its menu stays open; opening the same menu
			// again adds nothing.
			if (type.menu == menu && !items.containsKey(type)) {
				MenuButton button = new MenuButton(type);
				items.put(type, button);
				view.addView(button);
			} else if (type.menu != menu && items.containsKey(type)) {
				// remove hands back the button, which is then taken out of the view too.
				view.removeView(items.remove(type));
			}
		}
	}

	public MenuItem2 getItem(MenuItemType type) {
		return items.get(type);
	}

	public boolean isHidden() {
		return view.getVisibility() != View.VISIBLE;
	}

	public void close() {
		// GONE, so isHidden becomes true and the panel takes no layout space.
		view.setVisibility(View.GONE);
	}
}
