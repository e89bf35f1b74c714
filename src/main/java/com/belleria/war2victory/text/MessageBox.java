/*
 * Shows an AlertDialog over GameActivity.instance with a single confirm button that calls the
 * caller's listener; the int overload resolves the string resource first.
 */
package com.belleria.war2victory.text;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** A message dialog with one confirm button over the game screen. */
public final class MessageBox {
	public static void show(int resId, DialogInterface.OnClickListener listener) {
		show(GameActivity.instance.getString(resId), listener);
	}

	public static void show(String message, DialogInterface.OnClickListener listener) {
		// Android dialogs must be built and shown on the main thread, so call this from there.
		new AlertDialog.Builder(GameActivity.instance).setMessage(message)
				.setPositiveButton(StringIds.confirm, listener).show();
	}
}
