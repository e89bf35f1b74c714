package com.belleria.war2victory.game.ui.dialog;

import android.app.Dialog;

import com.belleria.war2victory.activity.GameActivity;

import java.util.ArrayList;

/** Shows the game's pop-ups over the screen and closes them all at once. */
public final class PopupManager {
	/**
	 * Every dialog opened through show(Dialog), kept until closeAll; one the player closes stays
	 * listed until then.
	 */
	private static final ArrayList<Dialog> shown = new ArrayList<Dialog>();

	public static void show(Dialog dialog) {
		shown.add(dialog);
		dialog.show();
	}

	/** A task that opens a pop-up runs on the UI thread. */
	public static void show(Runnable task) {
		// The task itself must build and show the dialog; this only moves it onto the UI thread.
		GameActivity.instance.runOnUiThread(task);
	}

	public static void closeAll() {
		for (Dialog dialog : shown) {
			dialog.dismiss();
		}
		shown.clear();
	}
}
