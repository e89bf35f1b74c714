/*
 * Finishes the given CrashActivity whenever its dialog is dismissed, whether by a button, by
 * cancelling or from code.
 */
package com.belleria.war2victory.activity;

import android.content.DialogInterface;

final class DismissListener implements DialogInterface.OnDismissListener {

    private final CrashActivity activity;

    DismissListener(CrashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
