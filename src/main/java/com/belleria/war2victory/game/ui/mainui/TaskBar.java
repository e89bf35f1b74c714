/*
 * Registers itself as the button's click listener, so a tap opens the task window. show and
 * showEmpty only change the button's label, and only code in this package, such as MainUiManager,
 * can call them.
 */
package com.belleria.war2victory.game.ui.mainui;

import android.view.View;
import android.widget.Button;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;
import com.belleria.war2victory.game.ui.task.TaskWindow;

/** The HUD's task button: it marks a finished task and opens the task window. */
public final class TaskBar implements View.OnClickListener {
	private final Button taskButton;

	TaskBar(Button taskButton) {
		this.taskButton = taskButton;
		taskButton.setOnClickListener(this);
	}

	public View getTaskButton() {
		return taskButton;
	}

	void show(boolean finished) {
		// true picks the finished label and false the plain one; reset passes false.
		taskButton.setText(finished ? StringIds.taskButtonFinished : StringIds.taskButton);
	}

	void showEmpty() {
		taskButton.setText(StringIds.taskButtonEmpty);
	}

	/** Clears the finished mark. */
	public void reset() {
		show(false);
	}

	public void openTaskWindow() {
		// Each tap builds a new window, which GameWindow then makes the top window.
		GameActivity.instance.windowManager.show(new TaskWindow());
	}

	public void onClick(View v) {
		openTaskWindow();
	}
}
