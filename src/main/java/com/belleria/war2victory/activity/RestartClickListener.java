package com.belleria.war2victory.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

// Starts the game afresh and closes the crash dialog, which ends this process.
final class RestartClickListener implements View.OnClickListener {

    private final CrashActivity activity;
    private final Dialog dialog;

    RestartClickListener(CrashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // CLEAR_TASK needs NEW_TASK; together they start the game in a fresh task.
        activity.startActivity(new Intent(activity, GameActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        // After the start: the dismiss finishes the crash screen.
        dialog.dismiss();
    }
}
