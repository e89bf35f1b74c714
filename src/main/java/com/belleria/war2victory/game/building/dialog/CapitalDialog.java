package com.belleria.war2victory.game.building.dialog;

import android.app.AlertDialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.imagecache.network.map.CapitalTile;

/** Shows a capital: its name, its tile, its level and the troops guarding it. */
public final class CapitalDialog {
	public void show(CapitalTile capital) {
		GameActivity activity = GameActivity.instance;
		// levelIndex is zero based, so one is added for display; the format takes col, row, level,
		// then count.
		new AlertDialog.Builder(activity).setTitle(capital.name)
				.setMessage(activity.getString(StringIds.capitalInfo, capital.col, capital.row, capital.levelIndex + 1,
						capital.count))
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
