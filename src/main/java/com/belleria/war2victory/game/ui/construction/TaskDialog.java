package com.belleria.war2victory.game.ui.construction;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;

/** Tells the player that the action cannot be done now (the server answered state 0). */
public final class TaskDialog extends AlertDialog {
	public TaskDialog(Context context) {
		super(context);
		setMessage(context.getString(StringIds.taskNotReady));
		// The confirm button only closes the dialog, since no listener is set.
		setButton(DialogInterface.BUTTON_POSITIVE, context.getString(StringIds.confirm), (OnClickListener) null);
	}
}
