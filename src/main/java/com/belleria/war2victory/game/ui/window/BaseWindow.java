package com.belleria.war2victory.game.ui.window;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belleria.war2victory.StringIds;
import com.belleria.war2victory.activity.GameActivity;

/**
 * A window of the game, shown over the scene by the window manager and under the guide: a title,
 * a column of content and a close button.
 */
public abstract class BaseWindow {
	public final LinearLayout view;
	protected final LinearLayout content;

	protected BaseWindow(int title) {
		view = new LinearLayout(GameActivity.instance);
		view.setOrientation(LinearLayout.VERTICAL);
		view.setBackgroundColor(0xEE303850);
		view.setClickable(true);
		TextView text = new TextView(GameActivity.instance);
		text.setText(title);
		text.setTextColor(Color.WHITE);
		view.addView(text);
		content = view;
		addButton(content, StringIds.windowClose, new View.OnClickListener() {
			public void onClick(View v) {
				dismiss();
			}
		}).setId(android.R.id.button2);
	}

	/** Adds a button with the text to the column. */
	protected final Button addButton(LinearLayout column, int text, View.OnClickListener listener) {
		Button button = new Button(GameActivity.instance);
		button.setText(text);
		button.setOnClickListener(listener);
		column.addView(button);
		return button;
	}

	public void dismiss() {
		GameActivity.instance.windowManager.close(this);
	}
}
