package com.belleria.war2victory.game.ui.task;

import android.view.View;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.game.ui.window.BaseWindow;

/** The task window: the finished task and the button that claims its reward. */
public final class TaskWindow extends BaseWindow implements View.OnClickListener {
	private final View submitButton;

	public TaskWindow() {
		LinearLayout content = column(StringIds.taskWindowTitle);
		// Comes after the close button that column adds first.
		submitButton = addButton(content, StringIds.taskSubmit, this);
	}

	public View getSubmitButton() {
		return submitButton;
	}

	/** Submits the finished task: the window closes. */
	public void submit() {
		dismiss();
	}

	public void onClick(View v) {
		submit();
	}
}
