/*
 * Builds an AlertDialog from building data: title by kind, message with level and remaining
 * seconds, and finish and speed-up buttons only while the building is at work.
 */
package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.imagecache.network.building.BuildingData;

/** The detail of a building: its level and the time its task has left, with finish now and speed up. */
public final class ProgressDialog extends AlertDialog {
	public ProgressDialog(BuildingData data, final BuildingSprite sprite) {
		super(GameActivity.instance);
		setTitle(GameActivity.instance.getResources().getStringArray(StringIds.buildingNames)[data.type]);
		// Negative times clamp to 0 before the division by 1000, which truncates: an endTime of
		// 2500 shows as 2.
		setMessage(GameActivity.instance.getString(StringIds.buildingProgress, data.count, Math.max(0, data.endTime) / 1000));
		// Statuses 1 and 2 are the ones DialogManager counts down; any other status gets only the
		// cancel button.
		if (data.status == 1 || data.status == 2) {
			setButton(BUTTON_POSITIVE, GameActivity.instance.getString(StringIds.optFinish), new OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					sprite.requestFinish();
				}
			});
			setButton(BUTTON_NEUTRAL, GameActivity.instance.getString(StringIds.optSpeed), new OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					sprite.requestSpeed();
				}
			});
		}
		setButton(BUTTON_NEGATIVE, GameActivity.instance.getString(StringIds.cancel), (OnClickListener) null);
	}
}
