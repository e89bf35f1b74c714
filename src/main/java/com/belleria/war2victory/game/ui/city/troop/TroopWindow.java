/*
 * Builds a titled column with a single troop button and wraps it in a TroopList, which opens the
 * construction window on click.
 */
package com.belleria.war2victory.game.ui.city.troop;

import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The troop menu of a building: its list of troops. */
public final class TroopWindow extends BaseWindow {
	private final TroopList troopList;

	public TroopWindow() {
		LinearLayout content = column(StringIds.troopWindowTitle);
		troopList = new TroopList(addButton(content, StringIds.troopItem, null));
	}

	public TroopList getTroopList() {
		return troopList;
	}
}
