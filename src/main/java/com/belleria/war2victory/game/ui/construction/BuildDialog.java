/*
 * Builds an AlertDialog from a building's data: title from the building-names array indexed by
 * kind, message with its level, and an upgrade button that asks the sprite for its upgrade dialog.
 */
package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.task.UpgradeInfo;
import com.belleria.war2victory.imagecache.network.building.BuildingData;

/** A building's card: its name and level, and the way to its next level. */
public final class BuildDialog extends AlertDialog {
	public BuildDialog(BuildingData data, final BuildingSprite sprite) {
		super(GameActivity.instance);
		// A data.type outside the names array throws ArrayIndexOutOfBoundsException.
		setTitle(GameActivity.instance.getResources().getStringArray(StringIds.buildingNames)[data.type]);
		// The level shown is data.count.
		setMessage(GameActivity.instance.getString(StringIds.buildingLevel, data.count));
		setButton(BUTTON_POSITIVE, GameActivity.instance.getString(StringIds.optUpgrade), new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// needsConfirm set to true asks for the confirmation step before any upgrade
				// request.
				UpgradeInfo info = new UpgradeInfo();
				info.needsConfirm = true;
				sprite.showUpgradeDialog(true, info);
			}
		});
		// A null listener makes cancel simply close the dialog.
		setButton(BUTTON_NEGATIVE, GameActivity.instance.getString(StringIds.cancel), (OnClickListener) null);
	}
}
