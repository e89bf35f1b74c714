/*
 * Opens ManageSpaceActivity, whose confirmation dialog is already showing, confirms it and waits
 * for the activity to finish. The progress dialog must have been shown and dismissed by then, and
 * a file made in the data folder must be gone.
 */
package com.belleria.war2victory.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageSpaceActivityTest {
	@Test
	public void confirmClearsTheDataUnderTheProgressDialogThenLeaves() throws Exception {
		ManageSpaceActivity activity = Robolectric.buildActivity(ManageSpaceActivity.class).setup().get();
		File saved = new File(activity.getFilesDir(), "save.dat");
		assertTrue(saved.createNewFile());

		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The data is deleted on another thread and the finish is posted to the main looper, so
		// the test sleeps and idles for up to 500 × 10 ms, about 5 s.
		for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(activity.isFinishing());
		ProgressDialog progress = activity.progressDialog;
		assertTrue(ShadowDialog.getShownDialogs().contains(progress));
		assertFalse(progress.isShowing());
		assertFalse(saved.exists());
	}
}
