/*
 * Wraps the build button: a click disables it and relabels it as queued, so it cannot be pressed
 * again.
 */
package com.belleria.war2victory.game.ui.city.construction.list;

import android.view.View;
import android.widget.Button;

import com.belleria.war2victory.StringIds;

/** The troop's construction tab with its build button; a build is queued once. */
public final class ConstructionList implements View.OnClickListener {
	private final Button buildButton;

	public ConstructionList(Button buildButton) {
		this.buildButton = buildButton;
		buildButton.setOnClickListener(this);
	}

	public int getCurrentTab() {
		// Always reports tab 0.
		return 0;
	}

	public View getBuildButton() {
		return buildButton;
	}

	/**
	 * Disabling the button is what stops a second build request; nothing in this class re-enables
	 * it.
	 */
	public void build() {
		buildButton.setEnabled(false);
		buildButton.setText(StringIds.constructionQueued);
	}

	public void onClick(View v) {
		build();
	}
}
