/*
 * A dialog button listener that hands its activity to ManageSpaceActivity.startClearing; the
 * dialog and the pressed button's id are not looked at.
 */
package com.belleria.war2victory.activity;

import android.content.DialogInterface;

final class PositiveClickListener implements DialogInterface.OnClickListener {

    private final ManageSpaceActivity activity;

    PositiveClickListener(ManageSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ManageSpaceActivity.startClearing(activity);
    }
}
