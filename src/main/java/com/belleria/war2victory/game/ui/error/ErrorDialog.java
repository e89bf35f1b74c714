package com.belleria.war2victory.game.ui.error;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.belleria.war2victory.StringIds;

/** Tells the player that the server refused an action; the text is the server's, or a plain notice. */
public final class ErrorDialog extends AlertDialog {
	public ErrorDialog(Context context) {
		super(context);
		setTitle(StringIds.errorTitle);
		// The plain notice, which ErrorBox replaces with the server's text after construction.
		setMessage(context.getString(StringIds.actionRefused));
		// The null listener leaves the button only closing the dialog.
		setButton(DialogInterface.BUTTON_POSITIVE, context.getString(StringIds.confirm), (DialogInterface.OnClickListener) null);
	}
}
