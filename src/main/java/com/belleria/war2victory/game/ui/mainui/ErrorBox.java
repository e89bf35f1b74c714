/*
 * Builds an ErrorDialog, replaces its default refused-action text with the given message, and
 * hands it to PopupManager so that closeAll can dismiss it.
 */
package com.belleria.war2victory.game.ui.mainui;

import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.dialog.PopupManager;
import com.belleria.war2victory.game.ui.error.ErrorDialog;

/** Shows the server's text in an error dialog. */
public final class ErrorBox {
	public void showError(String message) {
		ErrorDialog dialog = new ErrorDialog(GameActivity.instance);
		dialog.setMessage(message);
		PopupManager.show(dialog);
	}
}
