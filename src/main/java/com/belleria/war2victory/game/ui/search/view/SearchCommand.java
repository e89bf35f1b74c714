package com.belleria.war2victory.game.ui.search.view;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.imagecache.network.DataTables;

/** The search window of one garrison building (slot 7 or 14). */
public final class SearchCommand extends Dialog {
	public SearchCommand(BuildingSprite building) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getString(StringIds.commandSearch, DataTables.getEntryName(building.state.type)));
	}
}
