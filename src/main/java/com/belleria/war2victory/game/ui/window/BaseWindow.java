package com.belleria.war2victory.game.ui.window;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/** A window of the game, shown over the current screen. */
public class BaseWindow extends Dialog {
	public BaseWindow() {
		// Owned by the current GameActivity, which must be set before any window is built.
		super(GameActivity.instance);
	}

	/** Gives the window its title and a column of content, a close button first. */
	protected final LinearLayout column(int title) {
		setTitle(title);
		LinearLayout column = new LinearLayout(getContext());
		column.setOrientation(LinearLayout.VERTICAL);
		// The column becomes the whole content, replacing any set before.
		setContentView(column);
		addButton(column, StringIds.windowClose, new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		}).setId(android.R.id.button2);
		return column;
	}

	/** Adds a button with the text to the column. */
	protected final Button addButton(LinearLayout column, int text, View.OnClickListener listener) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(listener);
		column.addView(button);
		return button;
	}
}
