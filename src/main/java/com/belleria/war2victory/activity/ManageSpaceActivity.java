/*
 * Asks the user to confirm, then clears the app's stored data and ends the process once the
 * storage manager calls back. onCreate shows a dialog whose confirm and cancel buttons go to
 * listeners holding this activity. startClearing shows a non-cancelable progress dialog, created
 * on first use, and passes this activity to StorageManager.clearData as the StorageListener; its
 * exitApp callback dismisses that dialog, finishes and kills the process.
 */
package com.belleria.war2victory.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.util.StorageListener;
import com.belleria.war2victory.util.StorageManager;

public class ManageSpaceActivity extends Activity implements StorageListener {

    ProgressDialog progressDialog;
    /**
     * Set when clearing starts and never reset, so from then on back does nothing.
     */
    boolean exitRequested = false;

    // Blocks the back key and hands this activity to the storage manager as its listener
    static void startClearing(ManageSpaceActivity activity) {
        activity.exitRequested = true;
        // Built only on the first call; a second call shows the same dialog again.
        if (activity.progressDialog == null) {
            activity.progressDialog = new ProgressDialog(activity);
            activity.progressDialog.setProgress(0);
            activity.progressDialog.setMessage(activity.getString(StringIds.manage_space_progress));
            activity.progressDialog.setIndeterminate(false);
            activity.progressDialog.setCancelable(false);
        }
        activity.progressDialog.show();
        StorageManager.getInstance((Context) activity).clearData((StorageListener) activity);
    }

    @Override
    public final void exitApp() {
        // Null if exitApp runs before startClearing has built the dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        finish();
        Process.killProcess(Process.myPid());
    }

    @Override
    public void onBackPressed() {
        // Before clearing starts back simply closes the screen; afterwards the screen stays until
        // exitApp ends the process.
        if (!exitRequested) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 创建dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(StringIds.manage_space_title);
        builder.setMessage(StringIds.manage_space_message);
        builder.setPositiveButton(StringIds.confirm, new PositiveClickListener(this));
        builder.setNegativeButton(StringIds.cancel, new NegativeClickListener(this));
        builder.create().show();
    }
}
