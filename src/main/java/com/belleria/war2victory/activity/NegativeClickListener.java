/*
 * A dialog button listener that finishes the given ManageSpaceActivity; the dialog and the pressed
 * button's id are ignored.
 */
package com.belleria.war2victory.activity;

import android.content.DialogInterface;

final class NegativeClickListener implements DialogInterface.OnClickListener {

    private final ManageSpaceActivity activity;

    NegativeClickListener(ManageSpaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
