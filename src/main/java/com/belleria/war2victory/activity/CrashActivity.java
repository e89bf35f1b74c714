/*
 * Opens a crash dialog after an uncaught exception and ends the process when the activity
 * finishes. install replaces the default uncaught exception handler with a CrashHandler subclass,
 * built from the application context and the previous handler, whose handleCrash starts this
 * activity. onCreate builds a themed dialog from the crash layout and wires the restart button,
 * dismiss and cancel to listeners that are given this activity.
 */
package com.belleria.war2victory.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.view.View;
import android.widget.Button;

import com.belleria.war2victory.LayoutIds;
import com.belleria.war2victory.StyleIds;
import com.belleria.war2victory.ViewIds;
import com.b.a.crash.CrashHandler;

public class CrashActivity extends Activity {

    // Called on the main thread at the game's start: an uncaught exception then opens this screen.
    public static void install(Context context) {
        // Passing the application context means the handler holds no activity.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(context.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()) {
            @Override
            protected void handleCrash(Thread thread, Throwable th) {
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity
                // context.
                mContext.startActivity(new Intent(mContext, CrashActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Killing the process after finish makes any way out of this screen end the app.
        Process.killProcess(Process.myPid());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Dialog dialog = new Dialog(this, StyleIds.crash_dialog_theme);
        View dialogView = View.inflate(this, LayoutIds.crash_dialog, null);
        Button btnRestart = (Button)dialogView.findViewById(ViewIds.restart_button);
        btnRestart.setOnClickListener(new RestartClickListener(this, dialog));
        dialog.setContentView(dialogView);
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.setOnCancelListener(new CancelListener(this));
        dialog.show();
    }
}
