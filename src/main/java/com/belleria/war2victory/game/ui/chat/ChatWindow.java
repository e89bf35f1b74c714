/*
 * Keeps one chat window tied to the current game activity, rebuilding it when that activity
 * instance changes.
 */
package com.belleria.war2victory.game.ui.chat;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The game's one chat window; a coordinate link in it closes it. */
public final class ChatWindow extends BaseWindow {
	private static ChatWindow instance;

	private ChatWindow() {
		setTitle(StringIds.chatTitle);
	}

	public static ChatWindow getInstance() {
		// A window owned by an earlier GameActivity is dropped and a new one created for the
		// current activity.
		if (instance == null || instance.getOwnerActivity() != GameActivity.instance) {
			instance = new ChatWindow();
			instance.setOwnerActivity(GameActivity.instance);
		}
		return instance;
	}

	public void close() {
		dismiss();
	}
}
