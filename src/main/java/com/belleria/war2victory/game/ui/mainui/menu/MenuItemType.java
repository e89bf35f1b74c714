package com.belleria.war2victory.game.ui.mainui.menu;

/** The entries of the menus, each in the menu (0, 1 or 2) that shows it. */
public enum MenuItemType {
	MAIN(0);

	/**
	 * Compared with MenuPanel's open menu to decide which buttons it holds.
	 */
	final int menu;

	MenuItemType(int menu) {
		this.menu = menu;
	}
}
