/*
 * Same message as the confirm dialog, but confirming calls requestUpgrade rather than
 * requestBuild.
 */
package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.building.BuildingSprite;

/** The upgrade offered while the game reconnects on its own: it asks for the upgrade directly. */
public final class UpgradeDialog extends AlertDialog {
	public UpgradeDialog(Context context, final BuildingSprite sprite, final boolean needsRefresh) {
		super(context);
		// Next level is count plus one: a count of 5 shows level 6.
		setMessage(context.getString(StringIds.upgradeConfirm, sprite.state.count + 1));
		setButton(BUTTON_POSITIVE, context.getString(StringIds.confirm), new OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				// needsRefresh, captured when the dialog was built, passes to requestUpgrade
				// unchanged.
				sprite.requestUpgrade(needsRefresh);
			}
		});
		setButton(BUTTON_NEGATIVE, context.getString(StringIds.cancel), (OnClickListener) null);
	}
}
