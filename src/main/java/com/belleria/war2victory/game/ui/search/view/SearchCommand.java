/*
 * Only sets the window's title, putting the name that DataTables gives for the building's state
 * type into the search-command string; the building itself is not kept.
 */
package com.belleria.war2victory.game.ui.search.view;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.imagecache.network.DataTables;

/** The search window of one garrison building (slot 7 or 14). */
public final class SearchCommand extends BaseWindow {
	public SearchCommand(BuildingSprite building) {
		setTitle(GameActivity.instance.getString(StringIds.commandSearch, DataTables.getEntryName(building.state.type)));
	}
}
