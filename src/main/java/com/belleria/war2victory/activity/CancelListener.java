/*
 * Finishes the given CrashActivity when the dialog it listens to is cancelled, so the screen
 * closes with it.
 */
package com.belleria.war2victory.activity;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {

    private final CrashActivity activity;

    CancelListener(CrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.finish();
    }
}
