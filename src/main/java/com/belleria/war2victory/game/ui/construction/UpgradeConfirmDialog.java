/*
 * Shows the next level and, on confirm, calls requestBuild on the sprite with the caller's refresh
 * flag.
 */
package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;
import com.belleria.war2victory.game.task.UpgradeInfo;

/** Asks before a building goes up to its next level; confirming sends the build request. */
public final class UpgradeConfirmDialog extends AlertDialog {
	public UpgradeConfirmDialog(Context context, final BuildingSprite sprite, final boolean needsRefresh, UpgradeInfo info) {
		super(context);
		// The level offered is count plus one: a building at level 3 is offered level 4.
		setMessage(context.getString(StringIds.upgradeConfirm, sprite.state.count + 1));
		setButton(BUTTON_POSITIVE, context.getString(StringIds.confirm), new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// The flag captured at construction is passed through unchanged.
				sprite.requestBuild(needsRefresh);
			}
		});
		// Cancel only closes the dialog; nothing is requested.
		setButton(BUTTON_NEGATIVE, context.getString(StringIds.cancel), (OnClickListener) null);
	}
}
