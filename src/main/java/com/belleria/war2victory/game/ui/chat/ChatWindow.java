package com.belleria.war2victory.game.ui.chat;

import android.app.Dialog;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** The game's one chat window; a coordinate link in it closes it. */
public final class ChatWindow extends Dialog {
	private static ChatWindow instance;

	private ChatWindow() {
		super(GameActivity.instance);
		setTitle(StringIds.chatTitle);
	}

	public static ChatWindow getInstance() {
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
